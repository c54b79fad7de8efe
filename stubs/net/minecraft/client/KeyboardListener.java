// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.client;

public class KeyboardListener {
	private boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
