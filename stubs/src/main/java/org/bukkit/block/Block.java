// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.block;

import org.bukkit.Material;

/** A block with a type and a data value, the growth stage for crops. */
public class Block {

	private Material type;
	private byte data;

	public Block(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public byte getData() {
		return data;
	}

	public void setType(Material type) {
		this.type = type;
		this.data = 0;
	}

	/** Breaks the block, leaving air; the stand-in has no world to drop items into. */
	public boolean breakNaturally() {
		setType(Material.AIR);
		return true;
	}
}
