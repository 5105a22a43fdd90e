// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<Class<?>, JavaPlugin>();

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private boolean enabled;

	/** The loaded instance of that plug-in class. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		// A class that was never loaded gives null here. Bukkit's JavaPlugin throws instead.
		return clazz.cast(loaded.get(clazz));
	}

	/** Called by the server's loader before the plug-in is enabled. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		loaded.put(getClass(), this);
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	@Override
	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	/** <data folder>/config.yml, read on first use. */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	@Override
	public void reloadConfig() {
		try {
			// Only the file in the data folder is read. Bukkit's JavaPlugin also sets defaults
			// from a config.yml packed in the plug-in jar.
			config = FileConfiguration.load(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not load config.yml", e);
			config = new FileConfiguration();
		}
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save config.yml", e);
		}
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/** Enabling calls onEnable, disabling onDisable. */
	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
