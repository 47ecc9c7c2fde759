/* Stand-in for the Bukkit API (no registry serves it): calls each registered @EventHandler for the events of its type. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Consumer<Event>> handlers = new CopyOnWriteArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				Class<?> type = method.getParameterTypes()[0];
				// Ignores priority and ignoreCancelled, which Bukkit honours.
				handlers.add(event -> {
					if (type.isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (IllegalAccessException | InvocationTargetException e) {
							// Propagates, skipping later handlers; Bukkit logs and continues.
							throw new IllegalStateException("Could not pass " + type.getSimpleName() + " to " + listener, e);
						}
					}
				});
			}
		}
	}

	public void callEvent(Event event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
	}
}
