/*
 * On each player join, schedules a main-thread task for two things. It gives the configured item
 * to the joiner if they are in a listed world and hold silentlobby.item. It then reapplies lobby
 * hiding so lobby members and the other players cannot see each other.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener{

    private Main plugin;

    public PlayerJoinEvent_Listener(Main main) {
        this.plugin = main;
        plugin.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        plugin.executor.execute(() -> {
            Bukkit.getScheduler().runTask(plugin, () -> {
                Player p = e.getPlayer();
                if(plugin.worlds.contains(p.getWorld()) && p.hasPermission("silentlobby.item")) {
                    if(plugin.item != null) {
                        p.getInventory().setItem(plugin.item.getSlot(), plugin.item.getItem());
                        p.updateInventory();
                    }
                }
                // Every online player who can see the joiner is hidden both ways from each lobby
                // member. For example, 3 such players and 2 lobby members give 6 pairs and 12
                // hidePlayer calls.
                Bukkit.getOnlinePlayers().stream().filter((all) -> all.canSee(p)).forEach((all) -> {
                    plugin.lobby.stream().forEach((in) -> {
                        all.hidePlayer(in);
                        in.hidePlayer(all);
                    });
                });
            });
        });
    }

}
