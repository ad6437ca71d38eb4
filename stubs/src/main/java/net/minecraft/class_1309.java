// Stand-in for the game's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	float health = 20;

	public class_1309(class_1299<? extends class_1309> type, class_1937 level) {
		super(type, level);
	}

	public void method_6074(class_3218 level, class_1282 source, float amount) {
		method_6033(health - amount);
	}

	public void method_6033(float health) {
		this.health = Math.max(0, Math.min(health, method_6063()));
	}

	public float method_6063() {
		// Always 20 here, where the game reads the entity's max health attribute.
		return 20;
	}

	public class_1799 method_5998(class_1268 hand) {
		return class_1799.EMPTY;
	}

	@Override
	public void method_5651(class_11368 input) {
		super.method_5651(input);
		health = (Float) input.values().get("Health");
	}

	@Override
	public void method_5647(class_11372 output) {
		super.method_5647(output);
		output.values.put("Health", health);
	}
}
