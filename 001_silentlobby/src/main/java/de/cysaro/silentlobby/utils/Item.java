/*
 * Plain holder for the built join item and its config options: inventory slot, whether it may be
 * dropped, sound, countdown and its length.
 */
package de.cysaro.silentlobby.utils;

import org.bukkit.inventory.ItemStack;

public class Item {
	
	private ItemStack item;
	private Integer slot;
	private boolean dropable, sound, countdown;
	private Integer lenght;

	/**
	 * The boxed parameters are unboxed by the boolean and int setters, so passing null for
	 * dropable, sound, countdown or lenght throws a NullPointerException.
	 */
	public Item(ItemStack item, Integer slot, Boolean dropable, Boolean sound, Boolean countdown, Integer lenght) {
		setItem(item);
		setSlot(slot);
		setDropable(dropable);
		setSound(sound);
		setCountdown(countdown);
		setLenght(lenght);
	}

	
	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}

	public Integer getSlot() {
		return slot;
	}

	public void setSlot(Integer slot) {
		this.slot = slot;
	}

	public boolean isDropable() {
		return dropable;
	}

	public void setDropable(boolean dropable) {
		this.dropable = dropable;
	}

	public boolean isSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean isCountdown() {
		return countdown;
	}

	public void setCountdown(boolean countdown) {
		this.countdown = countdown;
	}

	public int getLenght() {
		return lenght;
	}

	public void setLenght(int lenght) {
		this.lenght = lenght;
	}
}
