/*
 * Tracks a player's wait: time starts at construction, setTime restarts it, and canUse stays false
 * until seconds have passed, e.g. seconds 5 gives true 5000 ms after the last setTime.
 */
package de.cysaro.silentlobby.methods;

import org.bukkit.entity.Player;

public class TimeStamp {
	
	private Player player;
	private int seconds;
	private long time;
	
	public TimeStamp(Player player, int seconds){
		this.player = player;
		this.seconds = seconds;
		setTime(System.currentTimeMillis());
	}
	
	public Player getPlayer(){
		return player;
	}
	
	/** True once the given seconds have passed since its time. */
	public boolean canUse(){
		return System.currentTimeMillis() - time >= seconds * 1000L;
	}
	
	public void setTime(long time){
		this.time = time;
	}
}
