/*
 * Blocks inventory clicks on the hub item so players cannot move it out of place.
 */
package de.cysaro.silentlobby.hub.listener;

import de.cysaro.silentlobby.hub.Hub;
import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickEvent_Listener implements Listener{
	
	private Hub plugin;
	
	public InventoryClickEvent_Listener(Hub main){
		this.plugin = main;
		
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onInventoryClickEvent_Listener(InventoryClickEvent e){
		// These null guards cover clicks outside any inventory or on empty slots, where there is
		// nothing to compare.
		if(plugin.item == null){
			return;
		}
		
		if(e.getClickedInventory() == null){
			return;
		}
		
		if(e.getCurrentItem() == null){
			return;
		}
		
		if(e.getInventory() == null){
			return;
		}
		
		if(e.getWhoClicked() == null){
			return;
		}
		
		// ItemStack.equals also compares amount, so only an exact one-item copy of the hub item
		// matches. A stack of two would not.
		if(e.getCurrentItem().equals(plugin.item)){
			// Setting the result to DENY and cancelling both keep the click from taking effect.
			e.setResult(Event.Result.DENY);
			e.setCancelled(true);
		}
	}
}
