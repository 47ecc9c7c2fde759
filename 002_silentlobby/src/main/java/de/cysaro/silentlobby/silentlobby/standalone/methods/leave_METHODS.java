/*
 * Takes a player out of the silent lobby: when the player is not in the shared silentlobby set,
 * the call goes to join instead, mirroring join's toggle. Otherwise the player is removed from the
 * set and made mutually visible again with online players who are not in the set. The sound,
 * blindness and message follow the same pattern as join.
 */
package de.cysaro.silentlobby.silentlobby.standalone.methods;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class leave_METHODS {

	@SuppressWarnings("deprecation")
	public void leave(Player p) {
		if(!plugin.silentlobby.contains(p))
		{
			plugin.join_METHODS.join(p);
			return;
		}
		// The removal happens before the task is queued, so the later loop reads the updated set.
		plugin.silentlobby.remove(p);
		Main.getMain().executor.execute(() -> {
			Bukkit.getScheduler().runTask(Main.getMain(), () -> {
				for(Player all : Bukkit.getOnlinePlayers()) {
					// Players still in the silent lobby stay hidden from this player, and this
					// player from them.
					if(plugin.silentlobby.contains(all))continue;
					p.showPlayer(all);
					all.showPlayer(p);
				}
			});
		});
		if(Main.getMain().config.cfg().getBoolean("Config.Sound"))
		{
			try {
				p.playSound(p.getLocation(), Sound.valueOf("LEVEL_UP"), 1.0F, 1.0F);
			} catch (Exception e) {
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_PLAYER_LEVELUP"), 1.0F, 1.0F);
			}
		}
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1));
		p.sendMessage(Main.getMain().prefix + "§cDu hast die Silent Lobby verlassen.");
	}

	private SilentLobby_Standalone plugin;
	public leave_METHODS(SilentLobby_Standalone main) {
		plugin = main;
	}
	
}
