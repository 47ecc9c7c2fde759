/*
 * On join, puts the lobby item in the configured hotbar slot if the item is enabled, greets the
 * player, and makes the newcomer and every other online player invisible to each other.
 */
package de.cysaro.silentlobby.silentlobby.bungee.listener;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.main.utils.Messages;
import de.cysaro.silentlobby.silentlobby.bungee.SilentLobby_Bungee;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener {
	
	private SilentLobby_Bungee plugin;
	
	public PlayerJoinEvent_Listener(SilentLobby_Bungee main) {
		plugin = main;
		Main.getMain().getServer().getPluginManager().registerEvents(this, Main.getMain());
	}
	
	@EventHandler
	public void onPlayerJoinEvent_Listener(PlayerJoinEvent e) {
		final Player p = e.getPlayer();

		if (Main.getMain().config.cfg().getBoolean("Config.Item.enabled")) {
			// The slot comes from Config.Item.slot, default 0, which is the first hotbar slot.
			int slot = Main.getMain().config.cfg().getInt("Config.Item.slot");
			p.getInventory().setItem(slot, plugin.item);
		}
		p.sendMessage(Main.getMain().prefix + Messages.JOIN);
		
		// The work is handed to the executor, then runTask moves it back onto the server's main
		// thread, where Bukkit calls such as hidePlayer must run.
		Main.getMain().executor.execute(() -> {
			Bukkit.getScheduler().runTask(Main.getMain(), () -> {
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Skips the joining player; hiding both ways keeps every pair apart, e.g. with
					// players A and B online, C cannot see A or B, and they cannot see C.
					if (all != p) {
						p.hidePlayer(all);
						all.hidePlayer(p);
					}
				}
			});
		});
	}
}
