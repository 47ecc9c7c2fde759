/* Stand-in for a Bukkit server's plug-in loader: loads one plug-in jar (or classes folder) by its plugin.yml, its own classes first. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public class PluginClassLoader extends URLClassLoader {

	final String name;
	final File dataFolder;
	final Map<String, Command> commands = new HashMap<>();
	JavaPlugin plugin;

	public PluginClassLoader(File file, File pluginsFolder) throws IOException, ReflectiveOperationException {
		super(new URL[] {file.toURI().toURL()}, PluginClassLoader.class.getClassLoader());
		YamlConfiguration description = new YamlConfiguration();
		try (InputStream in = findResource("plugin.yml").openStream()) {
			description.load(in);
		}
		name = description.getString("name");
		dataFolder = new File(pluginsFolder, name);
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object command : ((Map<?, ?>) declared).keySet()) {
				commands.put(String.valueOf(command), new Command());
			}
		}
		// Unlike Bukkit, this never checks that the main class extends JavaPlugin.
		loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/**
	 * This loads the jar's own classes first, whereas Bukkit's loader keeps the parent-first order
	 * of URLClassLoader.
	 */
	@Override
	protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(className)) {
			Class<?> type = findLoadedClass(className);
			if (type != null) {
				return type;
			}
			try {
				return findClass(className);
			} catch (ClassNotFoundException e) {
				return super.loadClass(className, resolve);
			}
		}
	}
}
