/* Stand-in for the Bukkit API (no registry serves it): a stack of items by numeric id and damage, compared by value. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final int type;
	private final int amount;
	private final short damage;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		// Always true in this stub, whereas Bukkit returns false when the meta does not apply to
		// the item's type.
		return true;
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && damage == other.damage && meta.equals(other.meta);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, damage, meta);
	}

	@Override
	public String toString() {
		return type + ":" + damage + " x" + amount + " " + meta;
	}
}
