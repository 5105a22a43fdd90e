/*
 * Fires a right-click event on one block at a time and checks the block's type and data
 * afterwards, along with the seeds left in the hand. A ripe crop clicked with its seed goes back
 * to stage 0 and costs one seed. A ripe crop clicked with an empty hand is broken to air. Anything
 * else is left alone. restoreDefaults resets the switch and the harvest-permission setting after
 * each test, because the tests share one started plug-in and its in-memory config.
 */
package de.Jalsafen.FasterRePlant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class InteractTest {

	private static Plugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		plugin = TestServer.start("1.12.2", null);
	}

	@After
	public void restoreDefaults() {
		plugin.getConfig().set("toggle.switch", "on");
		plugin.getConfig().set("need.permission", false);
	}

	/**
	 * Block.getData gives a byte, which is compared here as an int.
	 */
	private static void assertBlock(Material type, int data, Block block) {
		assertEquals(type, block.getType());
		assertEquals(data, block.getData());
	}

	@Test
	public void replantsRipeWheatFromTheSeedInHand() throws Exception {
		Player player = TestServer.player("Farmer", Material.SEEDS, 2);
		// Ripe wheat at data 7 becomes CROPS at 0, and the hand drops from 2 seeds to 1.
		assertBlock(Material.CROPS, 0, TestServer.click(player, Material.CROPS, 7));
		assertEquals(1, player.getItemInHand().getAmount());
	}

	@Test
	public void leavesUnripeCropsOtherBlocksAndTheSwitchedOffServerAlone() throws Exception {
		Player player = TestServer.player("Farmer", Material.SEEDS, 2);
		// Stage 6 is not ripe, and stone is ignored even at data 7.
		assertBlock(Material.CROPS, 6, TestServer.click(player, Material.CROPS, 6));
		assertBlock(Material.STONE, 7, TestServer.click(player, Material.STONE, 7));
		// Set in capitals, "OFF" still stops replanting.
		plugin.getConfig().set("toggle.switch", "OFF");
		assertBlock(Material.CROPS, 7, TestServer.click(player, Material.CROPS, 7));
		// None of the three clicks above used a seed.
		assertEquals(2, player.getItemInHand().getAmount());
	}

	@Test
	public void replantsBeetrootRipeAtDataThree() throws Exception {
		Player player = TestServer.player("Farmer", Material.BEETROOT_SEEDS, 1);
		// Beetroot counts as ripe at data 3, where the other crops use 7.
		assertBlock(Material.BEETROOT_BLOCK, 0, TestServer.click(player, Material.BEETROOT_BLOCK, 3));
		// The last seed empties the hand.
		assertNull(player.getInventory().getItem(0));
	}

	@Test
	public void ripeCropClickedWithAnEmptyHandIsHarvestedOnly() throws Exception {
		assertBlock(Material.AIR, 0, TestServer.click(new Player("Farmer"), Material.POTATO, 7));
	}

	@Test
	public void removeItemTakesFromStacksInSlotOrderOrNothing() {
		Player player = TestServer.player("Farmer", Material.SEEDS, 2);
		player.getInventory().setItem(4, new ItemStack(Material.SEEDS, 5));
		// Asking for 8 seeds when only 2 + 5 are held gives false and removes none; slot 0 is
		// still full for the next call.
		assertFalse(new Interact().removeItem(player, 8, Material.SEEDS));
		// Taking 3 seeds empties slot 0 (2 seeds) first, then takes 1 from slot 4, leaving 4
		// there.
		assertTrue(new Interact().removeItem(player, 3, Material.SEEDS));
		assertNull(player.getInventory().getItem(0));
		assertEquals(4, player.getInventory().getItem(4).getAmount());
	}

	@Test
	public void harvestPermissionIsNeededWhileConfigAsksForIt() throws Exception {
		plugin.getConfig().set("need.permission", true);
		Player guest = TestServer.player("Guest", Material.SEEDS, 2);
		// Without the harvest node the ripe wheat stays at 7 and no seed is used.
		assertBlock(Material.CROPS, 7, TestServer.click(guest, Material.CROPS, 7));
		assertEquals(2, guest.getItemInHand().getAmount());
		Player farmer = TestServer.player("Farmer", Material.CARROT_ITEM, 2);
		farmer.addPermission("FasterRePlant.harvest");
		assertBlock(Material.CARROT, 0, TestServer.click(farmer, Material.CARROT, 7));
		Player op = TestServer.player("Op", Material.POTATO_ITEM, 2);
		op.setOp(true);
		// An op needs no node.
		assertBlock(Material.POTATO, 0, TestServer.click(op, Material.POTATO, 7));
	}
}
