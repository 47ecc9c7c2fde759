/* Stand-in for the Bukkit API (no registry serves it): the plug-in channels that a plug-in may send on. */
package org.bukkit.plugin.messaging;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

	private final Set<Object> outgoing = ConcurrentHashMap.newKeySet();

	/**
	 * Unlike Bukkit, accepts any channel name.
	 */
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
		outgoing.add(Arrays.asList(plugin, channel));
	}

	public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel) {
		return outgoing.contains(Arrays.asList(plugin, channel));
	}
}
