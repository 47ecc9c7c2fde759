/*
 * Cancels every chat message on this server, for every player, with no exceptions.
 */
package de.cysaro.silentlobby.silentlobby.bungee.listener;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatEvent_Listener implements Listener {

	public AsyncPlayerChatEvent_Listener() {
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onAsyncPlayerChatEvent_Listener(AsyncPlayerChatEvent e) {
		e.setCancelled(true);
	}
}
