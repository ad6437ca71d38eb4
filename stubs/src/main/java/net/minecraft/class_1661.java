// Stand-in for the game's Inventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
	final List<class_1799> items = new ArrayList<>();

	public void method_7378(class_1799 stack) {
		items.remove(stack);
	}
}
