// Stand-in for the game's Player.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();

	public class_1657(class_1937 level) {
		super(new class_1299<>(), level);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_5998(class_1268 hand) {
		// The held stack is the first inventory entry here, where the game uses the selected
		// hotbar slot.
		return inventory.items.isEmpty() ? class_1799.EMPTY : inventory.items.get(0);
	}

	@Override
	public void method_5647(class_11372 output) {
		super.method_5647(output);
		output.values.put("Inventory", inventory.items.stream().map(stack -> stack.method_7909().key.location()).toList());
	}
}
