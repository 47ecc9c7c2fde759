/*
 * Gives the hub item to joining players when they have the item permission and the config enables
 * it.
 */
package de.cysaro.silentlobby.hub.listener;

import de.cysaro.silentlobby.hub.Hub;
import de.cysaro.silentlobby.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener{
	
	private Hub plugin;
	
	public PlayerJoinEvent_Listener(Hub main){
		this.plugin = main;
		
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerJoinEvent_Listener(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Both the permission and the Config.Item.enabled flag are required.
		if(p.hasPermission("silentlobby.item") && Main.getMain().config.cfg().getBoolean("Config.Item.enabled")){
			int slot = Main.getMain().config.cfg().getInt("Config.Item.slot");
			
			// setItem overwrites whatever the player already had in the configured slot.
			p.getInventory().setItem(slot, plugin.item);
		}
	}
	
}
