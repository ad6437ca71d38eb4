// Stand-in for the game's Item.
package net.minecraft;

public class class_1792 {
	final class_5321<class_1792> key;

	public class_1792(class_1793 properties) {
		key = properties.id;
	}

	public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
	}

	public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
	}

	public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
	}

	public static class class_1793 {
		private class_5321<class_1792> id;

		public class_1793 method_7889(int maxStackSize) {
			// The stack size is dropped here, where the game stores it as the item's maximum stack
			// size.
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> id) {
			this.id = id;
			return this;
		}
	}
}
