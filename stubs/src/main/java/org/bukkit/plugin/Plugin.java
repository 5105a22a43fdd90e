// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();

	Logger getLogger();

	boolean isEnabled();
}
