/* Stand-in for the Bukkit API (no registry serves it): the sounds of a 1.8 server that the plug-ins play. */
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
