/* Stand-in for the Bukkit API (no registry serves it): tasks handed to the server's main thread, run at its next tick. */
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public void runTask(JavaPlugin plugin, Runnable task) {
		tasks.add(task);
	}

	/** Runs, on the calling main thread, the tasks handed over before this tick. */
	public void runTasks() {
		for (int n = tasks.size(); n > 0; n--) {
			tasks.poll().run();
		}
	}
}
