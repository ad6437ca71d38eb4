// Stand-in for the game's ResourceLocation.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	static class_2960 parse(String id) {
		// No character checks here, while the game rejects invalid ids.
		String[] parts = id.split(":", 2);
		return parts.length == 2 ? new class_2960(parts[0], parts[1]) : new class_2960("minecraft", id);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
