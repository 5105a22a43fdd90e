// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
