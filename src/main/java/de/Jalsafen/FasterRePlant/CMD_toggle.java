/*
 * Handles the FasterRePlant command for players: it reads the prefix, permission node and message
 * texts from the plugin config, checks that the sender holds the configured permission or is op,
 * and then sets toggle.switch to on or off. Each state change is written straight to config.yml
 * and reloaded, so other code reading toggle.switch sees the new value. When a config key it needs
 * is missing, it calls GenerateConfig.generateConfig() to restore the default sections instead of
 * acting.
 */
package de.Jalsafen.FasterRePlant;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CMD_toggle implements CommandExecutor {
 
    /**
     * Resolved once when the class loads, which happens when Main creates the executor during
     * onEnable, so it holds the running plugin instance.
     */
    private static Plugin plugin = Main.getPlugin(Main.class);

    @SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // Each missing config group leads to an error line or silence plus a regeneration of
            // defaults, and the command then stops without toggling.
            if (plugin.getConfig().getString("permission.perm") != null) {
            	if (plugin.getConfig().getString("prefix") != null) {
            		String Prefix = plugin.getConfig().getString("prefix.prefix");
            		// Turns & colour codes into the section sign Minecraft uses, e.g. &aFaster
            		// becomes §aFaster.
            		Prefix = Prefix.replaceAll("&", "§");
        			if (p.hasPermission(plugin.getConfig().getString("permission.perm")) || p.isOp()) {
        				if (args.length != 0) {
        					// Lower-casing lets on, ON and On all match.
        					if (args[0].toLowerCase().equals("on")) {
        						String state = plugin.getConfig().getString("toggle.switch");
        						if (state.toLowerCase().equals("on")) {
            						p.sendMessage(Prefix + plugin.getConfig().getString("messages.already_enabled").replaceAll("&", "§"));
        						} else {	
        							p.sendMessage(Prefix + plugin.getConfig().getString("messages.enabled").replaceAll("&", "§"));
        							// Saved then reloaded so the new switch value is both on disk
        							// and in the loaded config.
        							plugin.getConfig().set("toggle.switch", "on");
        							plugin.saveConfig();
        							plugin.reloadConfig();
        						}
        					} else if (args[0].toLowerCase().equals("off")) {
        						String state = plugin.getConfig().getString("toggle.switch");
        						if (state.toLowerCase().equals("off")) {
            						p.sendMessage(Prefix + plugin.getConfig().getString("messages.already_disabled").replaceAll("&", "§"));
        						} else {	
        							p.sendMessage(Prefix + plugin.getConfig().getString("messages.disabled").replaceAll("&", "§"));
        							plugin.getConfig().set("toggle.switch", "off");
        							plugin.saveConfig();
        							plugin.reloadConfig();
        						}
        					} else {
    							p.sendMessage(Prefix + plugin.getConfig().getString("messages.command").replaceAll("&", "§"));
        					}
        				} else if (plugin.getConfig().getString("messages.command") != null) {
							p.sendMessage(Prefix + plugin.getConfig().getString("messages.command").replaceAll("&", "§"));
						} else {
							GenerateConfig.generateConfig();
						}
        			} else if (plugin.getConfig().getString("messages.permission") != null) {
            			p.sendMessage(Prefix + ChatColor.WHITE + plugin.getConfig().getString("messages.permission").replaceAll("&", "§"));
            		} else {
            			GenerateConfig.generateConfig();
            		}
            	} else {
        			p.sendMessage(ChatColor.RED + "Error cause prefix.");
        			GenerateConfig.generateConfig();
        		}
            } else {
    			p.sendMessage(ChatColor.RED + "Error cause permission.");
    			GenerateConfig.generateConfig();
    		}
        } else {
            sender.sendMessage("You are not a Player");
        }
        // The command is always handled here, so the server adds no usage line of its own.
        return true;
    }
}
