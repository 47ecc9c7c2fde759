/*
 * Keeps silent lobby members out of public chat. It removes them from the recipients of every chat
 * message and cancels any message a member tries to send, telling them why. The event can fire off
 * the main thread, so it reads the shared copy-on-write member list.
 */
package de.cysaro.silentlobby.silentlobby.standalone.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatEvent_Listener implements Listener {

	private SilentLobby_Standalone plugin;
	
	public AsyncPlayerChatEvent_Listener(SilentLobby_Standalone main) {
		this.plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onAsyncPlayerChatEvent_Listener(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
	
		// Every member is dropped from the recipients, so they see no one's chat, including other
		// members'.
		for (Player all : plugin.silentlobby) {
			e.getRecipients().remove(all);
		}
		
		// The removal above already covers the sender's own copy; this step also stops the message
		// from reaching anyone else.
		if (plugin.silentlobby.contains(p)) {
			e.setCancelled(true);
			p.sendMessage(Main.getMain().prefix + "§cDu darfst in der SilentLobby nicht chatten!");
		}
	}
	
}
