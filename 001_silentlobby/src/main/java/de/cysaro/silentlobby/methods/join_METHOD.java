/*
 * Puts a player who stands in a configured world into the lobby set, hides them and every other
 * online player from each other, plays the level-up sound when the item enables it, and sends the
 * join message; a player already in the set only gets the alreadyin message.
 */
package de.cysaro.silentlobby.methods;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class join_METHOD {

	private Main plugin;

	public join_METHOD(Main plugin) {
		this.plugin = plugin;
	}

	public void onJoin(final Player p) {
		if (plugin.worlds.contains(p.getWorld())) {
			if (!plugin.lobby.contains(p)) {
				plugin.lobby.add(p);
				plugin.executor.execute(() -> {
					// The executor hands the work off, and runTask brings the hide calls back to
					// the server thread on a later tick.
					Bukkit.getScheduler().runTask(plugin,()->{
						Bukkit.getOnlinePlayers().forEach(all -> {
							if (all != p) {
								p.hidePlayer(all);
								all.hidePlayer(p);
							}
						});
					});
				});
				if (plugin.item != null && plugin.item.isSound()) {
					// sound name differs between server versions
					try {
						p.playSound(p.getLocation(), Sound.valueOf("LEVEL_UP"), 1.0F, 1.0F);
					} catch (Exception e) {
						p.playSound(p.getLocation(), Sound.valueOf("ENTITY_PLAYER_LEVELUP"), 1.0F, 1.0F);
					}
				}
				p.sendMessage(plugin.prefix + plugin.messages.getJoin());
			} else {
				p.sendMessage(plugin.prefix + plugin.messages.getAlreadyin());
			}
		}
	}
}
