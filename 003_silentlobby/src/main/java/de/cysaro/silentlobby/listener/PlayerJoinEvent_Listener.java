/*
 * On join, puts plugin.joinitem in slot Config.slot if the player's world is listed, and then, in
 * any world, hides the newcomer and each member of plugin.silentlobby from each other.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.main.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener{
	
	private main plugin;
	
	public PlayerJoinEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(plugin.worlds.contains(p.getWorld().getName())){
			p.getInventory().setItem(plugin.getConfig().getInt("Config.slot"), plugin.joinitem);
		}
		for(Player in : plugin.silentlobby){
			p.hidePlayer(in);
			in.hidePlayer(p);
		}
	}
}
