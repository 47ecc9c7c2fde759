/*
 * Shuts members of plugin.silentlobby out of chat both ways: they are removed from every message's
 * recipients, and a message they send is cancelled and answered with the prefix plus the
 * Messages.write text, with &-colour codes translated.
 */
package de.cysaro.silentlobby.listener;

import de.cysaro.silentlobby.main.main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatEvent_Listener implements Listener{
	
	private main plugin;
	
	public AsyncPlayerChatEvent_Listener(main main){
		plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		e.getRecipients().removeAll(plugin.silentlobby);
		if(plugin.silentlobby.contains(e.getPlayer())){
			e.setCancelled(true);
			e.getPlayer().sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.write")));
		}
	}
}
