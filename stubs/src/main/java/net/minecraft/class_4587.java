// Stand-in for the game's PoseStack.
package net.minecraft;

import java.util.*;

import org.joml.*;

public class class_4587 {
	/**
	 * Holds no normal matrix, unlike the game's pose entries.
	 */
	final Deque<Matrix4f> poses = new ArrayDeque<>();

	{
		poses.push(new Matrix4f());
	}

	public void method_22903() {
		poses.push(new Matrix4f(poses.peek()));
	}

	public void method_22904(double x, double y, double z) {
		poses.peek().translate((float) x, (float) y, (float) z);
	}

	public void method_22907(Quaternionf rotation) {
		poses.peek().rotate(rotation);
	}

	public void method_22909() {
		poses.pop();
	}
}
