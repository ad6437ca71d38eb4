// Stand-in for the game's AABB.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238 method_18804(class_243 v) {
		return new class_238(minX + Math.min(v.x(), 0), minY + Math.min(v.y(), 0), minZ + Math.min(v.z(), 0),
				maxX + Math.max(v.x(), 0), maxY + Math.max(v.y(), 0), maxZ + Math.max(v.z(), 0));
	}

	public class_238 method_1009(double x, double y, double z) {
		return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	boolean intersects(class_238 o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	/**
	 * A miss gives null here, where the game's clip gives an empty Optional.
	 */
	class_243 clip(class_243 a, class_243 b) {
		double[] from = {a.x(), a.y(), a.z()}, to = {b.x(), b.y(), b.z()}, min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
		double enter = Double.NEGATIVE_INFINITY, exit = 1;
		for (int i = 0; i < 3; i++) {
			double t1 = (min[i] - from[i]) / (to[i] - from[i]), t2 = (max[i] - from[i]) / (to[i] - from[i]);
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter >= 0 && enter <= exit ? a.method_1019(b.method_1019(a.method_1021(-1)).method_1021(enter)) : null;
	}
}
