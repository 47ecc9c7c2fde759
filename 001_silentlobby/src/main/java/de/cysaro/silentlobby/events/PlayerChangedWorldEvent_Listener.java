/*
 * Makes a lobby member leave the lobby when a world change puts them in a world outside the
 * plugin's worlds list, while moves between listed worlds keep their membership.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class PlayerChangedWorldEvent_Listener implements Listener{

    private Main plugin;

    public PlayerChangedWorldEvent_Listener(Main main) {
        this.plugin = main;
        plugin.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void PlayerChangedWorldEvent(PlayerChangedWorldEvent e) {
        // getWorld here already returns the destination world.
        if(!plugin.worlds.contains(e.getPlayer().getWorld())) {
            if(plugin.lobby.contains(e.getPlayer())) {
                plugin.leave_METHOD.onLeave(e.getPlayer());
            }
        }
    }

}
