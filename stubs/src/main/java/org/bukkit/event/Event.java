/* Stand-in for the Bukkit API (no registry serves it): something that happens on the server; a cancelled event is not carried out. */
package org.bukkit.event;

public abstract class Event {

	public enum Result {
		DENY
	}

	/**
	 * Any event is cancellable here; Bukkit needs Cancellable.
	 */
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
