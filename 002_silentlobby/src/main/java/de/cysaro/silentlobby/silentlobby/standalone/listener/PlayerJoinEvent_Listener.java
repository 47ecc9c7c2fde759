/*
 * Prepares each joining player. It gives them the lobby item in the configured slot when they hold
 * silentlobby.item and the item is enabled. It then hides the newcomer and every silent lobby
 * member from each other.
 */
package de.cysaro.silentlobby.silentlobby.standalone.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener {

	private SilentLobby_Standalone plugin;
	
	public PlayerJoinEvent_Listener(SilentLobby_Standalone main) {
		this.plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerJoinEvent_Listener(PlayerJoinEvent e) {
		final Player p = e.getPlayer();

		if (p.hasPermission("silentlobby.item") && Main.getMain().config.cfg().getBoolean("Config.Item.enabled") == true) {
			int slot = Main.getMain().config.cfg().getInt("Config.Item.slot");
			// setItem replaces whatever is already in that slot.
			p.getInventory().setItem(slot, plugin.item);
		}
		
		// Hide the joining player and the silent lobby players from each other on the main thread
		Main.getMain().executor.execute(() -> {
			
			// runTask brings the work back to the main server thread, where hidePlayer must be
			// called, and runs it on a later tick, after this join event has finished.
			Bukkit.getScheduler().runTask(Main.getMain(), () -> {
				
				// Both directions are hidden, so neither side sees the other.
				for (Player all : plugin.silentlobby) {
					p.hidePlayer(all);
					all.hidePlayer(p);
				}
				
			});
			
		});
		
	}
	
}
