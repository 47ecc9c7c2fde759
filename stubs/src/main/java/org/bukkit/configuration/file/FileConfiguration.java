/* Stand-in for the Bukkit API (no registry serves it): a YAML tree read by dotted paths, with defaults; SnakeYAML reads and writes it. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	public static class Options {

		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public Options options() {
		return options;
	}

	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : String.valueOf(value);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return (int) getLong(path);
	}

	public long getLong(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	/**
	 * Here every entry becomes text, maps and lists too; Bukkit keeps only strings and primitive
	 * wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object entry : (List<?>) value) {
				list.add(String.valueOf(entry));
			}
		}
		return list;
	}

	public void set(String path, Object value) {
		put(values, path, value);
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public void setDefaults(FileConfiguration source) {
		defaults.clear();
		merge(defaults, source.values);
	}

	public void load(InputStream in) {
		Object tree = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		if (tree instanceof Map) {
			merge(values, (Map<?, ?>) tree);
		}
	}

	public void save(File file) throws IOException {
		Map<String, Object> tree = new LinkedHashMap<>();
		if (options.copyDefaults) {
			merge(tree, defaults);
		}
		merge(tree, values);
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(style).dump(tree, out);
		}
	}

	private static Object find(Map<String, Object> tree, String path) {
		Object node = tree;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		// A section comes back as a plain Map here, where Bukkit gives a ConfigurationSection.
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> tree, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object section = tree.get(keys[i]);
			if (!(section instanceof Map)) {
				tree.put(keys[i], section = new LinkedHashMap<String, Object>());
			}
			tree = (Map<String, Object>) section;
		}
		if (value == null) {
			tree.remove(keys[keys.length - 1]);
		} else {
			tree.put(keys[keys.length - 1], value);
		}
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> target, Map<?, ?> source) {
		for (Map.Entry<?, ?> entry : source.entrySet()) {
			String key = String.valueOf(entry.getKey());
			if (entry.getValue() instanceof Map) {
				Object section = target.get(key);
				if (!(section instanceof Map)) {
					target.put(key, section = new LinkedHashMap<String, Object>());
				}
				merge((Map<String, Object>) section, (Map<?, ?>) entry.getValue());
			} else {
				target.put(key, entry.getValue());
			}
		}
	}
}
