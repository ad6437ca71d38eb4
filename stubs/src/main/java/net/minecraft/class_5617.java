// Stand-in for the game's EntityRendererProvider.
package net.minecraft;

public interface class_5617 {
	class class_5618 {
		final class_10442 itemModelResolver = new class_10442();
	}
}
