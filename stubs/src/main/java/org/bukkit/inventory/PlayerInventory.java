// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	/** The first slot that holds nothing, or -1 when all are full. */
	public int firstEmpty() {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** The stacks of that material by slot, in slot order; they are the inventory's own stacks. */
	public Map<Integer, ItemStack> all(Material material) {
		Map<Integer, ItemStack> found = new LinkedHashMap<Integer, ItemStack>();
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].getType() == material) {
				found.put(i, slots[i]);
			}
		}
		return found;
	}
}
