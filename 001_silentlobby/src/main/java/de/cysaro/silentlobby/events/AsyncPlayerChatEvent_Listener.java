/*
 * Keeps lobby members out of chat in both directions. A message from a lobby member is cancelled
 * and answered with the write message, and every lobby member is removed from the recipients of
 * any chat message.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatEvent_Listener implements Listener{

    private Main plugin;

    public AsyncPlayerChatEvent_Listener(Main main) {
        this.plugin = main;
        plugin.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if(plugin.lobby.contains(p)){
            e.setCancelled(true);
            p.sendMessage(plugin.prefix + plugin.messages.getWrite());
        }
        e.getRecipients().removeAll(plugin.lobby);
    }

}
