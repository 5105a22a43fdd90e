/*
 * Starts the plug-in over a config.yml that already holds a custom prefix and a switch set off. It
 * then checks the file saved on enable and the console lines for enable and disable.
 */
package de.Jalsafen.FasterRePlant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

	private static Plugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		// Only the prefix and toggle sections are present beforehand.
		plugin = TestServer.start("1.12.2", "prefix:\n  prefix: '&eMine >> '\ntoggle:\n  switch: 'off'\n");
	}

	@Test
	public void enableWritesMissingSectionsKeepsValuesAndAnnouncesItself() throws Exception {
		FileConfiguration config = TestServer.savedConfig();
		// Each pair is a path and the default the plug-in must write there, spelled as the plug-in
		// spells it.
		String[][] defaults = {
				{ "permission.perm", "FasterRePlant.toggle" },
				{ "permission.decscription", "permission you need to toggle FasterRePlant on or off. Or Player is OP" },
				{ "need.permission", "false" },
				{ "need.decscription", "true if a player need permission to harvest. false if not." },
				{ "harv.permission", "FasterRePlant.harvest" },
				{ "harv.decscription", "Permission for a Player to harvest if need permission is true. Or Player is OP" },
				{ "messages.decscription", "Messages you get ingame" },
				{ "messages.enabled", "&aFasterRePlant enabled." },
				{ "messages.already_enabled", "&cFasterRePlant is already enabled." },
				{ "messages.disabled", "&aFasterRePlant disabled." },
				{ "messages.already_disabled", "&cFasterRePlant is already disabled." },
				{ "messages.command", "&fYou must type in (on / off)" },
				{ "messages.permission", "&cYou don't have permissions!" } };
		for (String[] value : defaults) {
			// The path is passed as the assertion message, so a failure names the missing key.
			assertEquals(value[0], value[1], config.getString(value[0]));
		}
		// Sections already there keep their values and get no defaults.
		assertEquals("&eMine >> ", config.getString("prefix.prefix"));
		assertEquals("off", config.getString("toggle.switch"));
		// Because the toggle section already existed, it gets no description, not even a default.
		assertNull(config.getString("toggle.decscription"));
		assertTrue(TestServer.console().contains("§aFasterRePlant v1.0 Activatet!"));
	}

	@Test
	public void disableAnnouncesItself() throws Exception {
		// Disabling calls the plug-in's onDisable, which prints the second console line.
		Bukkit.getPluginManager().disablePlugin(plugin);
		assertTrue(TestServer.console().contains("§cFasterRePlant v1.0 Deactivatet!"));
	}
}
