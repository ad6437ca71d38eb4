// Stand-in for the game's Level.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
	final List<class_1297> entities = new ArrayList<>();
	final List<class_238> cells = new ArrayList<>();

	/**
	 * Always false here; the game's client levels return true.
	 */
	public boolean method_8608() {
		return false;
	}
}
