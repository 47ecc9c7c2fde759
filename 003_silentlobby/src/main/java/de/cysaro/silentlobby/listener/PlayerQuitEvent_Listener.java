/*
 * Removes a quitting player from the plugin's silentlobby collection and drops his protection
 * stamps, so he starts outside the lobby when he rejoins; the listener registers itself on
 * construction.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEvent_Listener implements Listener{
	
	private main plugin;
	
	public PlayerQuitEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		plugin.silentlobby.remove(e.getPlayer());
		plugin.protectStamps.removeIf(s -> s.getPlayer() == e.getPlayer());
	}
}
