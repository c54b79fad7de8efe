// Stand-in for Mojang's brigadier class, as the host ships it: only what the mod uses.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		// A second root with the same literal replaces the first here, where brigadier merges
		// their children.
		roots.put(command.getLiteral(), command);
	}

	/** Walks the tree word by word; a node whose requirement refuses the source is not there. */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		String rest = input;
		ArgumentBuilder<S, ?> node = null;
		Iterable<? extends ArgumentBuilder<S, ?>> children = roots.values();
		while (!rest.isEmpty()) {
			ArgumentBuilder<S, ?> next = null;
			int taken = 0;
			for (ArgumentBuilder<S, ?> child : children) {
				if (!child.getRequirement().test(source))
					continue;
				if (child instanceof LiteralArgumentBuilder) {
					String literal = ((LiteralArgumentBuilder<S>) child).getLiteral();
					if (rest.equals(literal) || rest.startsWith(literal + " ")) {
						next = child;
						taken = literal.length();
						break;
					}
				} else {
					RequiredArgumentBuilder<S, ?> argument = (RequiredArgumentBuilder<S, ?>) child;
					// An argument child takes whatever parse returns and competes with literals in
					// list order, where brigadier tries a matching literal first.
					ArgumentType.Parsed<?> parsed = argument.getType().parse(rest);
					arguments.put(argument.getName(), parsed.value);
					next = child;
					taken = parsed.length;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == null ? "Unknown command" : "Incorrect argument for command");
			node = next;
			children = next.getArguments();
			rest = rest.substring(taken);
			if (rest.startsWith(" "))
				rest = rest.substring(1);
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException(node == null ? "Unknown command" : "Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}
}
