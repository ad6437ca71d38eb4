// Stand-in for the game's ValueInput.
package net.minecraft;

import java.util.Map;

public record class_11368(Map<String, Object> values) {
	public boolean method_71433(String key, boolean defaultValue) {
		return (Boolean) values.getOrDefault(key, defaultValue);
	}
}
