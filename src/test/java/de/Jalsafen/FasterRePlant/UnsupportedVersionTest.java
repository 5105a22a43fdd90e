/*
 * Starting on a server that reports 1.16 makes the plug-in log "Unsupported version" and leaves it
 * disabled.
 */
package de.Jalsafen.FasterRePlant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.plugin.Plugin;
import org.junit.Test;

public class UnsupportedVersionTest {

	/**
	 * Logger.getLogger returns the same logger for the same name, so a handler added here also
	 * receives records the plug-in logs under that name.
	 */
	private static final Logger logger = Logger.getLogger("FasterRePlant");

	@Test
	public void unsupportedVersionIsLoggedAndDisablesThePlugin() throws Exception {
		List<String> logged = new ArrayList<String>();
		// The handler is added before start, so it catches the message logged while enabling.
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Plugin plugin = TestServer.start("1.16", null);
		assertTrue(logged.contains("Unsupported version"));
		assertFalse(plugin.isEnabled());
		// The clicked ripe wheat is still a crop afterwards, not air.
		assertEquals(Material.CROPS, TestServer.click(TestServer.player("Farmer", Material.SEEDS, 2), Material.CROPS, 7).getType());
	}
}
