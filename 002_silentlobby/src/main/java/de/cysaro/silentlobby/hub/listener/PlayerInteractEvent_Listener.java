/*
 * Treats a right-click with the hub item as a request to join, for players who hold the use
 * permission.
 */
package de.cysaro.silentlobby.hub.listener;

import de.cysaro.silentlobby.hub.Hub;
import de.cysaro.silentlobby.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractEvent_Listener implements Listener{
	
	private Hub plugin;
	
	public PlayerInteractEvent_Listener(Hub main){
		this.plugin = main;
		
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerInteractEvent_Listener(PlayerInteractEvent e){
		// Only right-clicks count, on a block or in the air. Left-clicks and physical actions are
		// ignored.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
			if(e.getItem() == null){
				return;
			}
			
			// isSimilar ignores amount, unlike the equals checks in the click and drop listeners,
			// so a stacked copy still works here.
			if(e.getItem().isSimilar(plugin.item)){
				Player p = e.getPlayer();
				if(p.hasPermission("silentlobby.use")){
					plugin.join_METHODS.join(p);
				}
			}
		}
	}
}
