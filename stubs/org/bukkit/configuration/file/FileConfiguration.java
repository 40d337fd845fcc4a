// Stand-in for the Bukkit API's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	public final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	/**
	 * Unlike Bukkit, getString here ignores defaults that were not copied.
	 */
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
}
