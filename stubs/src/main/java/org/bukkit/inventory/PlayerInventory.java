/* Stand-in for the Bukkit API (no registry serves it): a player's inventory, by slot. */
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

public class PlayerInventory {

	private final Map<Integer, ItemStack> slots = new TreeMap<>();

	public void setItem(int slot, ItemStack item) {
		if (item == null) {
			slots.remove(slot);
		} else {
			slots.put(slot, item);
		}
	}

	public ItemStack getItem(int slot) {
		return slots.get(slot);
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}
