// Stand-in for the game's SynchedEntityData.
package net.minecraft;

import java.util.*;

@SuppressWarnings("unchecked")
public record class_2945(Map<class_2940<?>, Object> values) {
	/**
	 * The owner is ignored and keys get no numeric id, unlike the game's keys.
	 */
	public static <T> class_2940<T> method_12791(Class<?> owner, class_2943<T> serializer) {
		return new class_2940<>();
	}

	public <T> T method_12789(class_2940<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Data key was not defined for this entity");
		return (T) values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		method_12789(key);
		values.put(key, value);
	}

	public static class class_9222 {
		final Map<class_2940<?>, Object> values = new HashMap<>();

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			values.put(key, value);
			return this;
		}
	}
}
