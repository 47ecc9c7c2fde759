/*
 * Turns a right-click with the lobby item into a call to the join helper for players holding
 * silentlobby.use. If Config.Delay.enabled is on, each player gets a TimeStamp in the shared map.
 * The stamp is updated, then checked, and marked as unusable when the item is used, so clicks
 * inside the delay get a wait message instead.
 */
package de.cysaro.silentlobby.silentlobby.standalone.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;
import de.cysaro.silentlobby.silentlobby.standalone.utils.TimeStamp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractEvent_Listener implements Listener {

	private SilentLobby_Standalone plugin;
	
	public PlayerInteractEvent_Listener(SilentLobby_Standalone main) {
		this.plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerInteractEvent_Listener(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
			// isSimilar ignores the amount, unlike equals in the click and drop listeners.
			// isSimilar(null) is false, so nothing happens if the item was never built.
			if (e.getItem() != null && e.getItem().isSimilar(plugin.item)) {
				Player p = e.getPlayer();
				if (p.hasPermission("silentlobby.use")) {
					if (Main.getMain().config.cfg().getBoolean("Config.Delay.enabled") == true) {
						if (plugin.timestamps.containsKey(p) == false) {
							// A new stamp starts as usable, so a player's first click always goes
							// through.
							plugin.timestamps.put(p, new TimeStamp(0L, 0L, true));
						}
						
						TimeStamp stamp = plugin.timestamps.get(p);
						// update runs before getCanuse is read, so the check sees the stamp's
						// current state.
						stamp.update();
						
						if (stamp.getCanuse() == true) {
							stamp.setStart(System.currentTimeMillis());
							// The config length is in seconds; a value of 5 gives 5 × 1000 = 5000
							// ms.
							stamp.setTimetowait(Main.getMain().config.cfg().getLong("Config.Delay.length") * 1000);
							// Marked unusable before join runs, so further clicks in the window
							// take the wait branch.
							stamp.setCanuse(false);			
							plugin.join_METHODS.join(p);
						} else {
							p.sendMessage(Main.getMain().prefix + "§cBitte warte kurz, bis du das Item wieder benutzen kannst!");
						}
					} else {
						// With the delay off, every matching right-click calls join.
						plugin.join_METHODS.join(p);
					}
				}
			}
		}
	}
	
}
