// Stand-in for the game's EntityArgument.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class class_2186 {
	public static ArgumentType<String> method_9306() {
		return selector -> selector;
	}

	public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name)
			throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		class_3222 self = context.getSource().player();
		// A bare name matches any entity here, where the game matches only player names or UUIDs.
		List<class_1297> found = self.level.entities.stream().filter(e -> selector.equals("@e") || selector.equals("@a") && e instanceof class_1657
				|| selector.equals(e.name)).toList();
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
