/*
 * Bukkit listener that, when a player clicks a fully grown crop whose type is in the Materials
 * list, breaks the block so it drops its items. If the player holds a matching seed item, it turns
 * the block back into that crop and takes one of the item from the inventory. Config and
 * permission checks gate everything, and the string from VersionChecker picks which seed items
 * apply. Beetroot is handled only on the 1.9 to 1.12.x versions.
 */
package de.Jalsafen.FasterRePlant;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Interact implements Listener {
	private static Plugin plugin = Main.getPlugin(Main.class);
	@SuppressWarnings("deprecation")
	@EventHandler
	public void interact(PlayerInteractEvent e) {
		Player p;
		if (e.getPlayer() instanceof Player) {
			p = e.getPlayer();
		} else {
			return;
		}
		// Replanting runs only while the config value "toggle.switch" reads "on", in any letter
		// case, and, while "need.permission" reads "true", only for a player who has the node in
		// "harv.permission" or is OP; otherwise the click is left to vanilla handling.
		if (!plugin.getConfig().getString("toggle.switch").toLowerCase().equals("on")) {
			return;
		}
		if (plugin.getConfig().getString("need.permission").toLowerCase().equals("true") && !(p.hasPermission(plugin.getConfig().getString("harv.permission")) || p.isOp())) {
			return;
		}
		if (e.getClickedBlock() == null) {
			return;
		}
		Material m = e.getClickedBlock().getType();
		Block block = e.getClickedBlock();
		// Legacy block data value, used here as the growth stage.
		int growthStatus = block.getData();
		// Beetroot is fully grown at data value 3, the other crops at 7. It is matched by name, as
		// servers before 1.9 have no BEETROOT_BLOCK constant.
		if (m.name().equals("BEETROOT_BLOCK")) {
			if (growthStatus == 3) {
				growthStatus = 7;
			}
		}
		if (growthStatus == 7) {
			// Breaking and replanting happen only if the block type appears in the Materials list;
			// ripe blocks of other types are left alone.
			for (int i = 0; i <= Materials.get_list().size() - 1; i++) {
				if (m.equals(Materials.get_list().get(i))) {
					// breakNaturally drops the crop's items and leaves the block empty, so the
					// setType calls below plant onto a cleared block.
					block.breakNaturally();
					String version = VersionChecker.getVersion();
					// Versions are matched as exact strings. On any version not listed here, a
					// ripe crop is broken but never replanted.
					if (version.equals("1.7.10")||version.equals("1.8")||version.equals("1.8.3")||version.equals("1.8.4")||version.equals("1.8.5")||version.equals("1.8.6")||version.equals("1.8.7")||version.equals("1.8.8")) {
					if (p.getItemInHand().getType().equals(Material.CARROT_ITEM)) {
						block.setType(Material.CARROT);
						removeItem(p, 1, Material.CARROT_ITEM);
					}
					if (p.getItemInHand().getType().equals(Material.POTATO_ITEM)) {
						block.setType(Material.POTATO);
						removeItem(p, 1, Material.POTATO_ITEM);
					}
					if (p.getItemInHand().getType().equals(Material.SEEDS)) {
						block.setType(Material.CROPS);
						removeItem(p, 1, Material.SEEDS);
					}
					}
					else if (version.equals("1.9")||version.equals("1.9.1")||version.equals("1.9.2")||version.equals("1.9.3")||version.equals("1.9.4")||version.equals("1.10")||version.equals("1.10.2")||version.equals("1.11")||version.equals("1.11.1")||version.equals("1.11.2")||version.equals("1.12")||version.equals("1.12.1")||version.equals("1.12.2")) {
						if (p.getItemInHand().getType().equals(Material.CARROT_ITEM)) {
							block.setType(Material.CARROT);
							removeItem(p, 1, Material.CARROT_ITEM);
						}
						if (p.getItemInHand().getType().equals(Material.POTATO_ITEM)) {
							block.setType(Material.POTATO);
							removeItem(p, 1, Material.POTATO_ITEM);
						}
						if (p.getItemInHand().getType().equals(Material.SEEDS)) {
							block.setType(Material.CROPS);
							removeItem(p, 1, Material.SEEDS);
						}
						if (p.getItemInHand().getType().equals(Material.BEETROOT_SEEDS)) {
							block.setType(Material.BEETROOT_BLOCK);
							removeItem(p, 1, Material.BEETROOT_SEEDS);
						}
					}
				}
			}
			// Ripe blocks return here whether or not anything was replanted.
			return;
		}
	}
	/**
	 * Sums the amounts of every stack of mat first, so if fewer than count exist, it returns false
	 * and changes nothing. Otherwise it takes items from stacks one by one until count is reached.
	 * For example, with count 1 and stacks of 1 and 5, whichever stack comes first loses one item,
	 * and a stack that drops to zero has its slot cleared.
	 */
	public boolean removeItem(Player player, int count, Material mat) {
		Map<Integer, ? extends ItemStack> stacks = player.getInventory().all(mat);
		int found = 0;
		for (ItemStack stack : stacks.values())
			found += stack.getAmount();
		if (count > found)
			return false;
		for (Integer index : stacks.keySet()) {
			ItemStack stack = stacks.get(index);
			int removed = Math.min(count, stack.getAmount());
			count -= removed;
			if (stack.getAmount() == removed)
				player.getInventory().setItem(index, null);
			else
				stack.setAmount(stack.getAmount() - removed);
			if (count <= 0)
				break;
		}
		// Resyncs the client's view of the inventory after the slot changes.
		player.updateInventory();
		return true;
	}
}
