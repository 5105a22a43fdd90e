package de.Jalsafen.FasterRePlant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Loads the plug-in from plugin.yml through the stand-in server, once per test class (each runs in
 * its own JVM), in a fresh folder under target/.
 */
class TestServer {

	static final ByteArrayOutputStream console = new ByteArrayOutputStream();
	static File configFile;

	/** Starts a server of that version; configYml, when not null, is config.yml beforehand. */
	static Plugin start(String version, String configYml) throws Exception {
		// The stub server reads this property on every version query, so it must be set before
		// loading.
		System.setProperty("bukkit.version", version + "-R0.1-SNAPSHOT");
		// A fresh folder per start keeps out config.yml from earlier runs, and target/ must
		// already exist.
		File folder = Files.createTempDirectory(Paths.get("target"), "server").toFile();
		configFile = new File(folder, "plugins/FasterRePlant/config.yml");
		if (configYml != null) {
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), configYml.getBytes(StandardCharsets.UTF_8));
		}
		// Player messages print here too, as "[name] text", and the buffer is never cleared.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		Plugin plugin = Bukkit.getPluginManager().loadPlugin(folder);
		Bukkit.getPluginManager().enablePlugin(plugin);
		return plugin;
	}

	static String console() throws Exception {
		return console.toString("UTF-8");
	}

	/** config.yml as it is on disk. */
	static FileConfiguration savedConfig() throws Exception {
		// This is a new read each time, so values set only in memory do not show until the plug-in
		// saves.
		return FileConfiguration.load(configFile);
	}

	/** A player holding amount of hand. */
	static Player player(String name, Material hand, int amount) {
		Player player = new Player(name);
		player.getInventory().setItem(0, new ItemStack(hand, amount));
		return player;
	}

	/** The player right-clicks a block of that type and data; gives the block afterwards. */
	static Block click(Player player, Material type, int data) throws Exception {
		Block block = new Block(type, (byte) data);
		// Listeners run before callEvent returns, so the block already shows the result.
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, block));
		return block;
	}
}
