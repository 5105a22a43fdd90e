// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.command;

/** A command from plugin.yml, run by the executor its plug-in sets. */
public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage == null ? "/" + name : usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** As a server does, the sender gets the usage line when the executor returns false. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			// Unlike Bukkit, <command> is not replaced here.
			sender.sendMessage(usage);
		}
	}
}
