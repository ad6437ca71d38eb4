// Stand-in for the game's ValueOutput.
package net.minecraft;

import java.util.*;

public class class_11372 {
	final Map<String, Object> values = new LinkedHashMap<>();

	public void method_71472(String key, boolean value) {
		values.put(key, value);
	}
}
