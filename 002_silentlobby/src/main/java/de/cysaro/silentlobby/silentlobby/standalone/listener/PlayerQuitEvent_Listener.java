/*
 * Removes a player from the silent lobby member list when they quit. That way listeners that loop
 * over the list no longer reach a player who has left.
 */
package de.cysaro.silentlobby.silentlobby.standalone.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEvent_Listener implements Listener {

	private SilentLobby_Standalone plugin;
	
	public PlayerQuitEvent_Listener(SilentLobby_Standalone main) {
		this.plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerQuitEvent_Listener(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		// If the player is not in the list, nothing changes.
		if (plugin.silentlobby.contains(p)) {
			plugin.silentlobby.remove(p);
		}
	}
	
}
