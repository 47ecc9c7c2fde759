/*
 * Toggles lobby membership when a player right-clicks with the configured item while in one of the
 * plugin's worlds. The click is passed through the executor and back to the main thread with
 * runTask, where the world check and the toggle happen. When the item has a countdown with nonzero
 * length, a per-player TimeStamp kept in protectStamps rate-limits the toggle. During a run of
 * blocked clicks, the spam message is sent only once.
 */
package de.cysaro.silentlobby.events;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.utils.TimeStamp;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractEvent_Listener implements Listener{

    private Main plugin;

    public PlayerInteractEvent_Listener(Main main) {
        this.plugin = main;
        plugin.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // Left clicks and physical actions are ignored.
        if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if(e.getItem() != null) {
                if(e.getItem().equals(plugin.item.getItem())){
                    Player p = e.getPlayer();
                    plugin.executor.execute(() -> {
                        Bukkit.getScheduler().runTask(plugin, () -> {
                            if(plugin.worlds.contains(p.getWorld())) {
                                if(plugin.item.isCountdown() && plugin.item.getLenght() != 0){
                                    // If no stamp exists this is the first use: the toggle runs
                                    // and a new stamp is stored. If a stamp exists and canUse
                                    // rejects the click, the spam message is sent only while its
                                    // message flag is false. The flag is then set, so further
                                    // blocked clicks stay silent.
                                    TimeStamp s = getProtectStamp(p);
                                    if(s != null && !s.canUse()){
                                        if(!s.isMessage()) {
                                            p.sendMessage(plugin.prefix + plugin.messages.getSpam());
                                        }
                                        s.setMessage(true);
                                    }else {
                                        if(!plugin.lobby.contains(p)) {
                                            plugin.join_METHOD.onJoin(p);
                                        }else {
                                            plugin.leave_METHOD.onLeave(p);
                                        }
                                        if(s == null) {
                                            plugin.protectStamps.add(new TimeStamp(p, plugin.item.getLenght()));
                                        }else {
                                            // After a permitted use, the stamp restarts from now
                                            // and its flag is cleared, so the next blocked click
                                            // warns again.
                                            s.setTime(System.currentTimeMillis());
                                            s.setMessage(false);
                                        }
                                    }
                                }else {
                                    // Without a countdown, every click toggles.
                                    if(plugin.lobby.contains(p)) {
                                        plugin.leave_METHOD.onLeave(p);
                                    }else {
                                        plugin.join_METHOD.onJoin(p);
                                    }
                                }
                            }
                        });
                    });
                }
            }
        }
    }

    /**
     * Linear search by object identity; returns the first stamp held for this Player instance, or
     * null when there is none.
     */
    public TimeStamp getProtectStamp(Player player) {
        TimeStamp t = null;
        for(TimeStamp temp : plugin.protectStamps){
            if(temp.getPlayer() == player){
                t = temp;
                break;
            }
        }
        return t;
    }

}
