/*
 * Cancels every drop of a stack equal to plugin.joinitem, amount included, so the join item stays
 * in the inventory; the constructor registers the listener.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemEvent_Listener implements Listener{
	
	private main plugin;
	
	public PlayerDropItemEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		if(e.getItemDrop() != null && e.getItemDrop().getItemStack().equals(plugin.joinitem)){
			e.setCancelled(true);
		}
	}
}
