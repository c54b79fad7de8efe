// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

/** Key presses reach the mods as KeyInputEvents whether their keys are registered or not. */
public class ClientRegistry {
	/**
	 * Keeps nothing here; Forge adds the key to the game's options.
	 */
	public static void registerKeyBinding(KeyBinding key) {
	}
}
