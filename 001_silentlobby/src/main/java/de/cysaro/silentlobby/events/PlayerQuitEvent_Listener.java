/*
 * Removes a quitting player from the plugin's lobby collection and drops every protection stamp
 * that belongs to him; the listener registers itself with the plugin manager when it is
 * constructed.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEvent_Listener implements Listener{

	private Main plugin;

	public PlayerQuitEvent_Listener(Main main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		plugin.lobby.remove(e.getPlayer());
		plugin.protectStamps.removeIf(s -> s.getPlayer() == e.getPlayer());
	}

}
