// Stand-in for Mojang's brigadier class, as the host ships it: only what the mod uses.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	/** The whole command line, without its leading slash. */
	public String getInput() {
		return input;
	}

	public <V> V getArgument(String name, Class<V> type) {
		// A missing argument gives null here; brigadier throws IllegalArgumentException.
		return type.cast(arguments.get(name));
	}
}
