/*
 * Calls silentlobby_COMMAND.leave when a member of plugin.silentlobby arrives in a world missing
 * from plugin.worlds; moves into listed worlds, and moves by non-members, change nothing.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.commands.silentlobby_COMMAND;
import de.cysaro.silentlobby.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class PlayerWorldChangeEvent_Listener implements Listener{
	
	private main plugin;
	
	public PlayerWorldChangeEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e){
		if(plugin.silentlobby.contains(e.getPlayer()) && !plugin.worlds.contains(e.getPlayer().getWorld().getName())){
			silentlobby_COMMAND.leave(plugin, e.getPlayer());
		}
	}
}
