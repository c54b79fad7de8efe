// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.potion;

public class Effect {
	private final String name;

	/**
	 * Built from a name only, where Minecraft's takes an effect type and a colour.
	 */
	public Effect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
