// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit;

public enum Material {
	AIR, STONE, SEEDS, CROPS, CARROT, CARROT_ITEM, POTATO, POTATO_ITEM, BEETROOT, BEETROOT_SEEDS, BEETROOT_BLOCK
}
