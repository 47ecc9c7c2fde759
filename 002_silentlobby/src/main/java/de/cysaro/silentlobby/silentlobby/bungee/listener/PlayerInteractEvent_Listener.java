/*
 * Sends a player away from the lobby when they right-click, at a block or into the air, while
 * holding the lobby item and having silentlobby.use.
 */
package de.cysaro.silentlobby.silentlobby.bungee.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.bungee.SilentLobby_Bungee;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractEvent_Listener implements Listener {

	private SilentLobby_Bungee plugin;
	
	public PlayerInteractEvent_Listener(SilentLobby_Bungee main) {
		plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerInteractEvent_Listener(PlayerInteractEvent e) {
		// Left-clicks and physical actions such as stepping on plates are ignored.
		if((e.getAction() == Action.RIGHT_CLICK_BLOCK) || (e.getAction() == Action.RIGHT_CLICK_AIR)) {
			if (e.getItem() != null) {
				// isSimilar ignores the amount, unlike the equality checks in the click and drop
				// listeners; with a null lobby item it returns false.
				if (e.getItem().isSimilar(plugin.item)) {
					Player p = e.getPlayer();
					if(p.hasPermission("silentlobby.use")) {
						plugin.leave_METHODS.leave(p);
					}
				}
			}
		}
	}
}
