// Stand-in for the game's ServerPlayer.
package net.minecraft;

public class class_3222 extends class_1657 {
	int opLevel = 4;

	public class_3222(class_3218 level) {
		super(level);
	}

	public class_12099 method_75004() {
		return new class_12099(opLevel);
	}
}
