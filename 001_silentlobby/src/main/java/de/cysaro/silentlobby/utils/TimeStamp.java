/*
 * Holds a player's wait: time starts at construction and setTime restarts it, and canUse turns
 * true once length seconds have passed, e.g. length 3 after 3000 ms. The message flag is kept
 * alongside and does not affect canUse.
 */
package de.cysaro.silentlobby.utils;

import org.bukkit.entity.Player;

public class TimeStamp {

	private Player player;
	private int length;
	private long time;
	private boolean message;

	public TimeStamp(Player player, int length) {
		this.player = player;
		this.length = length;
		setTime(System.currentTimeMillis());
	}

	public Player getPlayer() {
		return player;
	}

	/** True once length seconds have passed since its time. */
	public boolean canUse() {
		return System.currentTimeMillis() - time >= length * 1000L;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean isMessage() {
		return message;
	}

	public void setMessage(boolean message) {
		this.message = message;
	}
}
