/* Stand-in for the Bukkit API (no registry serves it): a player clicks an item in his inventory; DENY cancels it. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class InventoryClickEvent extends Event {

	private final Player whoClicked;
	private final PlayerInventory inventory;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player whoClicked, PlayerInventory inventory, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public PlayerInventory getClickedInventory() {
		return inventory;
	}

	/**
	 * Same as getClickedInventory; Bukkit returns the view's top inventory.
	 */
	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public void setResult(Result result) {
		setCancelled(result == Result.DENY);
	}
}
