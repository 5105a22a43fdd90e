// Stand-in for a Minecraft server's console: it loads FasterRePlant through the stand-in Bukkit API
// in stubs/ and takes a server owner's and players' actions from standard input; not shipped.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

/**
 * Reads a line at a time until "stop" or the end of input:
 * op NAME | perm NAME NODE | give NAME MATERIAL AMOUNT | click NAME MATERIAL DATA |
 * as NAME COMMAND ARGS... | any other line is a console command.
 */
public class Console {

	private static final Server server = Bukkit.getServer();
	private static final Map<String, Player> players = new HashMap<String, Player>();

	public static void main(String[] args) throws Exception {
		Plugin plugin = server.getPluginManager().loadPlugin(new File("."));
		server.getPluginManager().enablePlugin(plugin);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			try {
				run(line, line.split("\\s+"));
			} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
				System.out.println("Cannot read \"" + line + "\": " + e.getMessage());
			}
		}
		server.getPluginManager().disablePlugin(plugin);
	}

	private static void run(String line, String[] words) throws Exception {
		switch (words[0]) {
		case "op":
			player(words[1]).setOp(true);
			break;
		case "perm":
			player(words[1]).addPermission(words[2]);
			break;
		case "give":
			PlayerInventory inventory = player(words[1]).getInventory();
			inventory.setItem(inventory.firstEmpty(), new ItemStack(Material.valueOf(words[2].toUpperCase()), Integer.parseInt(words[3])));
			break;
		case "click":
			Player clicker = player(words[1]);
			// Block is likewise an interface in Bukkit, so building one from a material and data
			// byte only works with the stub.
			Block block = new Block(Material.valueOf(words[2].toUpperCase()), Byte.parseByte(words[3]));
			server.getPluginManager().callEvent(new PlayerInteractEvent(clicker, block));
			System.out.println("block " + block.getType() + ":" + block.getData() + " | " + describe(clicker.getInventory()));
			break;
		case "as":
			command(player(words[1]), line.split("\\s+", 3)[2]);
			break;
		default:
			command(server.getConsoleSender(), line);
		}
	}

	private static Player player(String name) {
		if (!players.containsKey(name)) {
			// Player is an interface in Bukkit and cannot be created with new; this only works
			// with the stub class.
			players.put(name, new Player(name));
		}
		return players.get(name);
	}

	private static void command(CommandSender sender, String commandLine) {
		if (!server.dispatchCommand(sender, commandLine)) {
			sender.sendMessage("Unknown command");
		}
	}

	private static String describe(PlayerInventory inventory) {
		StringBuilder text = new StringBuilder("inventory");
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item != null) {
				text.append(" ").append(i).append(":").append(item.getType()).append(" x").append(item.getAmount());
			}
		}
		return text.length() == "inventory".length() ? "inventory empty" : text.toString();
	}
}
