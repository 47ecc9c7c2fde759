/* Stand-in for the Bukkit API (no registry serves it): what a plug-in asks of its server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	PluginManager getPluginManager();

	Messenger getMessenger();

	BukkitScheduler getScheduler();

	ConsoleCommandSender getConsoleSender();

	/**
	 * Bukkit declares Collection<? extends Player>; this stub narrows it.
	 */
	Collection<Player> getOnlinePlayers();

	World getWorld(String name);
}
