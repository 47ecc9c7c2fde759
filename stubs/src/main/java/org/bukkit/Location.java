/* Stand-in for the Bukkit API (no registry serves it): a place in a world. */
package org.bukkit;

public class Location {

	private final World world;

	/**
	 * Holds only a world; Bukkit's Location also has coordinates.
	 */
	public Location(World world) {
		this.world = world;
	}
}
