/*
 * Sends a player to the configured silent-hub server through BungeeCord. An optional sound and a
 * short blindness effect are played first.
 */
package de.cysaro.silentlobby.hub.methods;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import de.cysaro.silentlobby.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class join_METHODS {
	
	public void join(Player p){
		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		// BungeeCord's Connect subchannel, followed by the target server name, asks the proxy to
		// move this player.
		out.writeUTF("Connect");
		out.writeUTF(Main.getMain().config.cfg().getString("Bungeecord.silenthub"));
		
		if(Main.getMain().config.cfg().getBoolean("Config.Sound")){
			// Sound.valueOf throws on a missing constant, so the older name is tried first and the
			// newer one is used on failure.
			try{
				p.playSound(p.getLocation(), Sound.valueOf("LEVEL_UP"), 1, 1);
				
			}catch (Exception e) {
				p.playSound(p.getLocation(), Sound.valueOf("ENTITY_PLAYER_LEVELUP"), 1, 1);
			}
		}
		// 20 ticks is one second. Amplifier 1 means level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1));
		
		p.sendPluginMessage(Main.getMain(),  "BungeeCord", out.toByteArray());
	}

}
