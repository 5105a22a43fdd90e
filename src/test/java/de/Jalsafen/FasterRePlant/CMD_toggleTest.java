/*
 * Drives the FasterRePlant command through the server's dispatcher as different senders and checks
 * two things: the replies each player collects, and the values written to config.yml on disk. The
 * plug-in is started once for the whole class. State that one test sets, such as the switch held
 * in memory, is therefore still there in later tests.
 */
package de.Jalsafen.FasterRePlant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class CMD_toggleTest {

	/**
	 * Every reply starts with this prefix, with its colour codes already turned from & into §.
	 */
	private static final String PREFIX = "§aFaster§2Re§aPlant §b>> ";
	private static Plugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		// Passing null writes no config.yml beforehand, so the plug-in starts from its own
		// defaults.
		plugin = TestServer.start("1.12.2", null);
	}

	/**
	 * Returns the same player so that calls can be chained, as in
	 * showsUsageTextForNoOrAnotherArgument.
	 */
	private static Player run(Player player, String commandLine) {
		Bukkit.getServer().dispatchCommand(player, commandLine);
		return player;
	}

	/**
	 * An op passes the toggle check without holding the permission node.
	 */
	private static Player op() {
		Player op = new Player("Op");
		op.setOp(true);
		return op;
	}

	@Test
	public void opTurnsTheSwitchOffAndOnAndItIsSaved() throws Exception {
		Player op = op();
		run(op, "/FasterRePlant off");
		assertEquals("off", TestServer.savedConfig().getString("toggle.switch"));
		// The lower-case command name and the "OFF" argument are both accepted. The switch is
		// already off, so this call gives the second reply in the list below.
		run(op, "/fasterreplant OFF");
		// A command line with no leading slash is dispatched as well.
		run(op, "FasterRePlant on");
		assertEquals("on", TestServer.savedConfig().getString("toggle.switch"));
		assertEquals(Arrays.asList(PREFIX + "§aFasterRePlant disabled.",
				PREFIX + "§cFasterRePlant is already disabled.",
				PREFIX + "§aFasterRePlant enabled."), op.getMessages());
	}

	@Test
	public void permissionNodeStandsInForOp() {
		Player player = new Player("Builder");
		player.addPermission("FasterRePlant.toggle");
		// This sets the value in memory only, so the "on" that follows is reported as already
		// enabled.
		plugin.getConfig().set("toggle.switch", "on");
		assertEquals(PREFIX + "§cFasterRePlant is already enabled.", run(player, "/FasterRePlant on").getMessages().get(0));
	}

	@Test
	public void refusesPlayersWithoutPermissionAndTheConsole() throws Exception {
		Player player = run(new Player("Guest"), "/FasterRePlant off");
		// The refusal carries an extra §f ahead of the configured red text.
		assertEquals(Arrays.asList(PREFIX + "§f§cYou don't have permissions!"), player.getMessages());
		// The console's reply goes to System.out, which TestServer captures.
		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "FasterRePlant off");
		assertTrue(TestServer.console().contains("You are not a Player"));
		assertEquals("on", plugin.getConfig().getString("toggle.switch"));
	}

	@Test
	public void showsUsageTextForNoOrAnotherArgument() {
		// No argument and an unknown argument each get the same usage line.
		Player op = run(run(op(), "/FasterRePlant"), "/FasterRePlant maybe");
		assertEquals(Arrays.asList(PREFIX + "§fYou must type in (on / off)",
				PREFIX + "§fYou must type in (on / off)"), op.getMessages());
	}

	@Test
	public void bareCommandRestoresAMissingMessagesSection() throws Exception {
		List<String> lines = Files.readAllLines(TestServer.configFile.toPath());
		// Keeps only the lines above "messages:", so that section and everything after it are gone
		// from the file.
		Files.write(TestServer.configFile.toPath(), lines.subList(0, lines.indexOf("messages:")));
		// Without this reload the plug-in would keep the config it already read and never see the
		// shortened file.
		plugin.reloadConfig();
		Player op = run(op(), "/FasterRePlant");
		// The bare command sends nothing in this case. It does save the file with the messages
		// section filled in again from defaults.
		assertTrue(op.getMessages().isEmpty());
		assertEquals("&fYou must type in (on / off)", TestServer.savedConfig().getString("messages.command"));
		assertEquals("FasterRePlant.toggle", TestServer.savedConfig().getString("permission.perm"));
	}
}
