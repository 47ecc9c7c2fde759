/* Stand-in for the Bukkit API (no registry serves it): the potion effects that the plug-ins give. */
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS
}
