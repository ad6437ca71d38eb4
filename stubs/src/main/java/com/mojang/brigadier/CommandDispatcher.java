// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(ArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S>> nodes = roots;
		Command<S> command = null;
		for (String token : input.trim().split(" +")) {
			// Takes the first fitting child without backtracking, where Brigadier tries every
			// relevant child and keeps the best parse.
			ArgumentBuilder<S> node = nodes.stream().filter(n -> n.requirement.test(source) && (n.type != null || n.name.equals(token)))
					.findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
			if (node.type != null)
				arguments.put(node.name, node.type.parse(token));
			nodes = node.children;
			command = node.command;
		}
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return command.run(new CommandContext<>(source, arguments));
	}
}
