/*
 * Cancels the drop of the configured lobby item unless the item settings mark it as droppable.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemEvent_Listener implements Listener{

    private Main plugin;

    public PlayerDropItemEvent_Listener(Main main) {
        this.plugin = main;
        plugin.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {
        if(e.getItemDrop() != null) {
            // ItemStack.equals also compares the amount, so only a stack matching the configured
            // item exactly is caught. The cancel is undone when isDropable is true.
            if(e.getItemDrop().getItemStack().equals(plugin.item.getItem())) {
                e.setCancelled(true);
                if(plugin.item.isDropable()) {
                    e.setCancelled(false);
                }
            }
        }
    }

}
