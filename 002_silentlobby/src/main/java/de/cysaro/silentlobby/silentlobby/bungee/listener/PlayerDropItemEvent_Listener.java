/*
 * Cancels a drop when the dropped stack is the lobby item, so players keep it.
 */
package de.cysaro.silentlobby.silentlobby.bungee.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.bungee.SilentLobby_Bungee;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemEvent_Listener implements Listener {

	private SilentLobby_Bungee plugin;
	
	public PlayerDropItemEvent_Listener(SilentLobby_Bungee main) {
		plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerDropItemEvent_Listener(PlayerDropItemEvent e) {
		if ((e.getItemDrop() != null) && (plugin.item != null)) {
			// equals includes the amount, so only a stack matching the cached item exactly is kept
			// back.
			if (e.getItemDrop().getItemStack().equals(plugin.item)) {
				e.setCancelled(true);
			}
		}
	}
}
