// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The version a server reports, from -Dbukkit.version. */
	public String getBukkitVersion() {
		return System.getProperty("bukkit.version", "1.12.2-R0.1-SNAPSHOT");
	}

	public void registerCommand(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs a command line such as "/FasterRePlant on"; false when no plug-in holds the command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// A leading slash is dropped here, unlike Bukkit's dispatchCommand.
		String[] words = commandLine.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
