// Stand-in for the Bukkit API's MemoryConfiguration: values kept in memory by key.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.Map;

public class MemoryConfiguration {

	private final Map<String, String> values = new HashMap<>();

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public String getString(String path) {
		return values.get(path);
	}

	public void set(String path, Object value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value.toString());
		}
	}
}
