// Stand-in for the game's CommandSourceStack.
package net.minecraft;

import java.util.function.*;

public record class_2168(class_3222 player, Consumer<String> output) {
	public class_12099 method_75037() {
		return player.method_75004();
	}

	public void method_9213(class_2561 message) {
		output.accept(message.toString());
	}

	/**
	 * broadcastToOps is ignored here, where the game also tells other operators.
	 */
	public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) {
		output.accept(message.get().toString());
	}
}
