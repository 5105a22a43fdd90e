/*
 * On a server that reports 1.8.8, ripe beetroot (data 3) is left alone and both seeds are kept,
 * while ripe wheat is still replanted for one seed.
 */
package de.Jalsafen.FasterRePlant;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.Test;

public class OldVersionTest {

	@Test
	public void onOneEightBeetrootIsNotReplantedButWheatIs() throws Exception {
		// The start happens inside the test, the only one in this class.
		TestServer.start("1.8.8", null);
		Player player = TestServer.player("Farmer", Material.BEETROOT_SEEDS, 2);
		assertEquals(Material.BEETROOT_BLOCK, TestServer.click(player, Material.BEETROOT_BLOCK, 3).getType());
		assertEquals(2, player.getItemInHand().getAmount());
		player = TestServer.player("Farmer", Material.SEEDS, 2);
		assertEquals(Material.CROPS, TestServer.click(player, Material.CROPS, 7).getType());
		assertEquals(1, player.getItemInHand().getAmount());
	}
}
