// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** A line of text: it keeps its text, cursor, suggestion, maximum length and focus. */
public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void func_146190_e(int position) {
		cursorPosition = Math.max(0, Math.min(position, text.length()));
	}

	/** Inserts at the cursor, as far as the maximum length lets it, and moves the cursor past it. */
	public void func_146191_b(String textToWrite) {
		// No text validator or responder is called and no selection is replaced, unlike the game.
		String inserted = textToWrite.substring(0, Math.min(textToWrite.length(), maxStringLength - text.length()));
		text = text.substring(0, cursorPosition) + inserted + text.substring(cursorPosition);
		func_146190_e(cursorPosition + inserted.length());
	}

	public void func_146178_a() {
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) {
		if (!func_230999_j_() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00A7')
			return false;
		func_146191_b(Character.toString(codePoint));
		return true;
	}

	/** Backspace deletes the character before the cursor. */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Only backspace is handled; the game's field also takes delete, the arrows, home, end and
		// copy, cut and paste keys.
		if (!func_230999_j_() || keyCode != 259)
			return false;
		if (cursorPosition > 0) {
			text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
			func_146190_e(cursorPosition - 1);
		}
		return true;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean inside = func_231047_b_(mouseX, mouseY);
		func_230996_d_(inside);
		return inside;
	}
}
