// Stand-in for Mojang's brigadier class, as the host ships it: only what the mod uses.
package com.mojang.brigadier.arguments;

/**
 * Parsing cannot fail here, unlike brigadier's, which throws CommandSyntaxException.
 */
public interface ArgumentType<T> {
	/** The value that starts the rest of the line, and how many characters it takes. */
	Parsed<T> parse(String rest);

	final class Parsed<T> {
		public final T value;
		public final int length;

		public Parsed(T value, int length) {
			this.value = value;
			this.length = length;
		}
	}
}
