// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.potion;

public class EffectInstance {
	/**
	 * Keeps nothing, unlike Minecraft's, which stores the effect, duration and amplifier.
	 */
	public EffectInstance(Effect potion, int duration, int amplifier) {
	}
}
