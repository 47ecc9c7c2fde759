/*
 * Takes a player out of the lobby set, shows them and every online player outside the lobby to
 * each other, plays the sound when enabled and sends the leave message; a player not in the set
 * only gets the notin message.
 */
package de.cysaro.silentlobby.methods;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class leave_METHOD {

	private Main plugin;

	public leave_METHOD(Main plugin) {
		this.plugin = plugin;
	}

	public void onLeave(final Player p) {
		if (plugin.lobby.contains(p)) {
			plugin.lobby.remove(p);
			plugin.executor.execute(() -> {
				Bukkit.getScheduler().runTask(plugin,()->{
					// Lobby members are filtered out, so they stay hidden from the leaving player.
					Bukkit.getOnlinePlayers().stream().filter(all -> !plugin.lobby.contains(all)).forEach(all -> {
						p.showPlayer(all);
						all.showPlayer(p);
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
			p.sendMessage(plugin.prefix + plugin.messages.getLeave());
		} else {
			p.sendMessage(plugin.prefix + plugin.messages.getNotin());
		}
	}

}
