// Stand-in for the game's Mob.
package net.minecraft;

public class class_1308 extends class_1309 implements class_9460, class_9817, class_8152 {
	public class_1308(class_1299<? extends class_1308> type, class_1937 level) {
		super(type, level);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}
}
