/*
 * Toggles a player into the silent lobby: when the player is already in the shared silentlobby
 * set, the call goes to leave instead, so join and leave together act as one switch. Otherwise the
 * player is added to the set and then hidden from every other online player, and all of them from
 * the player. Last come an optional level-up sound, a short blindness and a chat message.
 */
package de.cysaro.silentlobby.silentlobby.standalone.methods;

import de.cysaro.silentlobby.main.Main;
import de.cysaro.silentlobby.silentlobby.standalone.SilentLobby_Standalone;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class join_METHODS {

	@SuppressWarnings("deprecation")
	public void join(Player p) {
		if(plugin.silentlobby.contains(p))
		{
			plugin.leave_METHODS.leave(p);
			return;
		}
		plugin.silentlobby.add(p);
		// The hide loop is passed through the executor and then handed back to the server's main
		// thread with runTask, where Bukkit expects visibility calls to run.
		Main.getMain().executor.execute(() -> {
			Bukkit.getScheduler().runTask(Main.getMain(), () -> {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.equals(p))continue;
					p.hidePlayer(all);
					all.hidePlayer(p);
				}
			});
		});
		if(Main.getMain().config.cfg().getBoolean("Config.Sound"))
		{
			try {
				// The older constant name is tried first; where it does not exist, valueOf throws
				// and the newer name is used.
				p.playSound(p.getLocation(), Sound.valueOf("LEVEL_UP"), 1.0F, 1.0F);
			} catch (Exception e) {
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_PLAYER_LEVELUP"), 1.0F, 1.0F);
			}
		}
		// 20 ticks is one second of blindness, at amplifier 1.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1));
		p.sendMessage(Main.getMain().prefix + "§aDu bist nun in der SilentLobby.");
	}

	private SilentLobby_Standalone plugin;
	public join_METHODS(SilentLobby_Standalone main) {
		plugin = main;
	}
	
}
