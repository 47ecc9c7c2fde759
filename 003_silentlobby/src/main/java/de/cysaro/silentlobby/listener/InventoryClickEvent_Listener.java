/*
 * Keeps the join item from being taken in inventories: the constructor registers this listener,
 * and a click on a stack equal to plugin.joinitem is denied and cancelled.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.main.main;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickEvent_Listener implements Listener{
	
	private main plugin;
	
	public InventoryClickEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// ItemStack equals also compares the amount, so a stack of the same item with another size
		// is not blocked.
		if(e.getCurrentItem() != null && e.getCurrentItem().equals(plugin.joinitem)){
			e.setResult(Event.Result.DENY);
			e.setCancelled(true);
		}
	}
}
