// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two of Bukkit's colours.
	 */
	RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
