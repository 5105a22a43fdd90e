// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static String getBukkitVersion() {
		return server.getBukkitVersion();
	}
}
