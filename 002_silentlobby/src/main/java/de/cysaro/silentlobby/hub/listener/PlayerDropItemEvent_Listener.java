/*
 * Cancels drops of the hub item so it stays in the player's inventory.
 */
package de.cysaro.silentlobby.hub.listener;

import de.cysaro.silentlobby.hub.Hub;
import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemEvent_Listener implements Listener{
	
	private Hub plugin;
	
	public PlayerDropItemEvent_Listener(Hub main){
		this.plugin = main;
		
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerDropItemEvent_Listener(PlayerDropItemEvent e){
		if(e.getItemDrop() == null){
			return;
		}
		
		if(plugin.item == null){
			return;
		}
		
		// Uses equals, so amount and meta must match the one-item hub stack exactly.
		if(e.getItemDrop().getItemStack().equals(plugin.item)){
			e.setCancelled(true);
		}
	}

}
