// Stand-in for the game's ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
	public static class_3966 method_18075(class_1297 shooter, class_243 from, class_243 to, class_238 box,
			Predicate<class_1297> filter, double maxDistanceSq) {
		class_3966 nearest = null;
		for (class_1297 entity : shooter.level.entities) {
			class_243 point = entity.method_5829().clip(from, to);
			// Boxes are not grown by each entity's pick radius here, as the game's version grows
			// them.
			if (point != null && filter.test(entity) && entity.method_5829().intersects(box) && from.method_1025(point) < maxDistanceSq) {
				maxDistanceSq = from.method_1025(point);
				nearest = new class_3966(entity, point);
			}
		}
		return nearest;
	}
}
