// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The server's part: loads, enables and disables the plug-in and hands events to its listeners. */
public class PluginManager {

	private final Server server;
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();

	public PluginManager(Server server) {
		this.server = server;
	}

	/** Loads the plug-in that plugin.yml on the classpath names, with its data folder plugins/<name>/ under serverFolder. */
	public Plugin loadPlugin(File serverFolder) throws Exception {
		Map<String, Object> yaml;
		try (InputStream in = PluginManager.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yaml = new Yaml().load(in);
		}
		PluginDescriptionFile description = new PluginDescriptionFile(yaml);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(serverFolder, "plugins/" + description.getName()));
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			server.registerCommand(new PluginCommand(command.getKey(), usage == null ? null : usage.toString()));
		}
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}

	/** Disables the plug-in; its listeners get no more events. */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			((JavaPlugin) plugin).setEnabled(false);
			listeners.values().removeIf(plugin::equals);
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// This registers even for a disabled plug-in, where Bukkit throws.
		listeners.put(listener, plugin);
	}

	/** Calls each registered listener's @EventHandler method that takes this event. */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					// A handler's exception is thrown on here, whereas Bukkit logs it and goes on.
					method.invoke(listener, event);
				}
			}
		}
	}
}
