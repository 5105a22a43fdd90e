// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/** A player's right click on a block. */
public class PlayerInteractEvent {

	private final Player player;
	private final Block clickedBlock;

	public PlayerInteractEvent(Player player, Block clickedBlock) {
		this.player = player;
		this.clickedBlock = clickedBlock;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getClickedBlock() {
		return clickedBlock;
	}
}
