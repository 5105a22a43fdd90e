// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private boolean op;
	private final Set<String> permissions = new HashSet<String>();
	private final List<String> messages = new ArrayList<String>();
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		this.name = name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		// Ops get no permission here, while in Bukkit an op holds undefined nodes.
		return permissions.contains(node);
	}

	/** Keeps each message in order and prints it as "[name] text". */
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Slot 0 is the hand; an empty hand holds air. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	public void updateInventory() {
	}
}
