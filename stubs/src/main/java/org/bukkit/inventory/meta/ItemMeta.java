/* Stand-in for the Bukkit API (no registry serves it): an item's name, flags and unbreakability. */
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;

import org.bukkit.inventory.ItemFlag;

/**
 * In Bukkit, ItemMeta is an interface; here it is a concrete class whose equality covers only the
 * name, flags and unbreakability.
 */
public class ItemMeta implements Cloneable {

	private String displayName;
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;

	public class Spigot {

		public void setUnbreakable(boolean unbreakable) {
			ItemMeta.this.unbreakable = unbreakable;
		}
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	public Spigot spigot() {
		return new Spigot();
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.flags = flags.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemMeta)) {
			return false;
		}
		ItemMeta meta = (ItemMeta) other;
		return Objects.equals(displayName, meta.displayName) && flags.equals(meta.flags) && unbreakable == meta.unbreakable;
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, flags, unbreakable);
	}

	@Override
	public String toString() {
		return "'" + displayName + "'";
	}
}
