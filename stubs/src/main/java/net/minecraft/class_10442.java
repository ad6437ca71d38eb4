// Stand-in for the game's ItemModelResolver.
package net.minecraft;

import java.io.InputStream;
import java.util.Map;

import net.fabricmc.loader.ModLoader;

public class class_10442 {
	/**
	 * Reads the item definition's model and that model's layer0 texture straight from resources
	 * here, where the game uses models baked at resource load.
	 */
	public void method_65597(class_10444 state, class_1799 stack, class_811 context, class_1309 entity) {
		class_2960 id = stack.method_7909().key.location();
		String model = link(id, "items/", "model", "model");
		String texture = model == null ? null : link(class_2960.parse(model), "models/", "textures", "layer0");
		boolean found = texture != null && ClassLoader.getSystemResource(asset(class_2960.parse(texture), "textures/", ".png")) != null;
		state.model = found ? model : "minecraft:missing";
		state.texture = found ? texture : "minecraft:missingno";
	}

	private static String asset(class_2960 id, String folder, String extension) {
		return "assets/" + id.namespace() + "/" + folder + id.path() + extension;
	}

	private static String link(class_2960 id, String folder, String... keys) {
		InputStream in = ClassLoader.getSystemResourceAsStream(asset(id, folder, ".json"));
		Object value = in == null ? null : ModLoader.read(in);
		for (String key : keys)
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return (String) value;
	}
}
