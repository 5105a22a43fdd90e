// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.command;

/** The server console: it prints what it is sent. */
public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
