/*
 * Stops players from moving the lobby item in any inventory. It cancels a click whenever the
 * clicked stack equals the stored item.
 */
package de.cysaro.silentlobby.silentlobby.standalone.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickEvent_Listener implements Listener {

	private SilentLobby_Standalone plugin;
	
	public InventoryClickEvent_Listener(SilentLobby_Standalone main) {
		this.plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onInventoryClickEvent_Listener(InventoryClickEvent e) {
		if (plugin.item != null) {
			// Any of these getters can be null, for example on clicks outside the window, so they
			// are checked before equals is called.
			if (e.getClickedInventory() != null && e.getCurrentItem() != null && e.getInventory() != null && e.getWhoClicked() != null) {
				// equals also compares the amount, so only stacks that match the stored item
				// exactly, including a count of 1, are blocked.
				if (e.getCurrentItem().equals(plugin.item)) {
					// Both the DENY result and the cancel flag are set on the event.
					e.setResult(Event.Result.DENY);
					e.setCancelled(true);
				}
			}
		}
	}
	
}
