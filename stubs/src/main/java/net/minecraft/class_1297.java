// Stand-in for the game's Entity.
package net.minecraft;

public class class_1297 {
	String name;
	class_243 pos;
	float yRot, xRot;
	boolean invulnerable;
	final class_1937 level;
	private final class_2945 entityData;

	public class_1297(class_1299<?> type, class_1937 level) {
		this.level = level;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		entityData = new class_2945(builder.values);
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public class_1937 method_73183() {
		return level;
	}

	public class_2945 method_5841() {
		return entityData;
	}

	public void method_5684(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public class_243 method_5836(float partialTick) {
		return pos.method_1019(new class_243(0, 1.62, 0));
	}

	public class_243 method_5828(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new class_243(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public class_239 method_5745(double range, float partialTick, boolean fluids) {
		class_243 from = method_5836(partialTick), to = from.method_1019(method_5828(partialTick).method_1021(range));
		class_239 hit = new class_239(to, class_239.class_240.field_1333);
		for (class_238 cell : level.cells) {
			class_243 point = cell.clip(from, to);
			if (point != null && point.method_1025(from) < hit.method_17784().method_1025(from))
				hit = new class_239(point, class_239.class_240.BLOCK);
		}
		return hit;
	}

	public class_238 method_5829() {
		// The box is always 0.6 wide and 1.95 tall here, where the game sizes it from the entity's
		// type.
		return new class_238(pos.x() - 0.3, pos.y(), pos.z() - 0.3, pos.x() + 0.3, pos.y() + 1.95, pos.z() + 0.3);
	}

	public void method_5651(class_11368 input) {
		name = (String) input.values().get("CustomName");
		pos = (class_243) input.values().get("Pos");
		invulnerable = input.method_71433("Invulnerable", false);
	}

	public void method_5647(class_11372 output) {
		output.values.put("CustomName", name);
		output.values.put("Pos", pos);
		output.method_71472("Invulnerable", invulnerable);
	}

	public void method_5878(class_1297 other) {
		// Only the name and position carry over here, where the game copies the old entity's whole
		// saved data.
		name = other.name;
		pos = other.pos;
	}

	public void method_31472() {
		method_5650(class_5529.DISCARDED);
	}

	public void method_5650(class_5529 reason) {
		method_31745(reason);
	}

	public void method_31745(class_5529 reason) {
		level.entities.remove(this);
	}

	public enum class_5529 {
		KILLED, DISCARDED, CHANGED_DIMENSION;

		public boolean method_31486() {
			return this != CHANGED_DIMENSION;
		}
	}
}
