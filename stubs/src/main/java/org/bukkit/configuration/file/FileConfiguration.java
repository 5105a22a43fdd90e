// Stand-in for the Bukkit API of a Minecraft server, written from FasterRePlant's calls; not shipped.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file's values by dotted path, such as "toggle.switch", with defaults beside them. */
public class FileConfiguration {

	private Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Options options = new Options();

	/** Reads the file; a missing or empty file gives no values. */
	public static FileConfiguration load(File file) throws IOException {
		FileConfiguration config = new FileConfiguration();
		if (file.exists()) {
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				Map<String, Object> read = new Yaml().load(reader);
				if (read != null) {
					config.values = read;
				}
			}
		}
		return config;
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			copyDefaults(defaults, "");
		}
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Parent folders are not created here, unlike Bukkit's save, which makes them.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumperOptions).dump(values, writer);
		}
	}

	/** The value at the path, else the default added there, as text (a section too); else null. */
	public String getString(String path) {
		Object value = get(values, path);
		if (value == null) {
			value = get(defaults, path);
		}
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		// A null value is stored here, whereas Bukkit removes the key.
		put(values, path, value);
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public Options options() {
		return options;
	}

	public static class Options {

		private boolean copyDefaults;

		/** When on, saving writes every default that the values lack. */
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	private void copyDefaults(Map<?, ?> section, String prefix) {
		for (Map.Entry<?, ?> entry : section.entrySet()) {
			String path = prefix + entry.getKey();
			if (entry.getValue() instanceof Map) {
				copyDefaults((Map<?, ?>) entry.getValue(), path + ".");
			} else if (get(values, path) == null) {
				put(values, path, entry.getValue());
			}
		}
	}

	private static Object get(Map<String, Object> root, String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> root, String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}
}
