// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.plugin;

import java.util.Collections;
import java.util.Map;

/** What plugin.yml says of a plug-in. */
public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) {
		this.yaml = yaml;
	}

	public String getName() {
		// A missing key gives "null" here, whereas Bukkit rejects such a plugin.yml.
		return String.valueOf(yaml.get("name"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	/** Each command's name with its settings, such as usage; none gives an empty map. */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Collections.emptyMap());
	}
}
