// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Nothing is drawn; the text and its place are noted, for the console to print. */
public class FontRenderer {
	public final List<Text> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add(new Text(text, x, y));
		// The game returns the end x of the drawn text, not six units per character.
		return text.length() * 6;
	}

	public static class Text {
		public final String text;
		public final float x, y;

		Text(String text, float x, float y) {
			this.text = text;
			this.x = x;
			this.y = y;
		}
	}
}
