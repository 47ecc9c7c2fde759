/*
 * Blocks inventory clicks on one item: the constructor registers this listener with the server's
 * plugin manager, and a click whose current stack equals plugin.item.getItem() is denied and
 * cancelled. Nothing is blocked while plugin.item is null.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickEvent_Listener implements Listener{

	private Main plugin;

	public InventoryClickEvent_Listener(Main main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(plugin.item != null && e.getCurrentItem() != null) {
			if(e.getCurrentItem().equals(plugin.item.getItem())) {
				e.setResult(Event.Result.DENY);
				e.setCancelled(true);
			}
		}
	}

}
