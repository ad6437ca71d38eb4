// Stand-in for the game's Component.
package net.minecraft;

import net.fabricmc.loader.ModLoader;

public record class_2561(String key, Object... args) {
	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	@Override
	public String toString() {
		// The game's toString does not translate, but this one does.
		return String.format(ModLoader.LANG.getOrDefault(key, key), args);
	}
}
