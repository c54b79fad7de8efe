// Stand-in for the host's blaze3d class (Minecraft 1.16.5): only what the mod uses.
package com.mojang.blaze3d.systems;

/** Nothing is rendered. */
public class RenderSystem {
	/**
	 * Does nothing here, while the host's sets the draw colour.
	 */
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
