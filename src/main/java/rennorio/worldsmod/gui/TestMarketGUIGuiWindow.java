/*
 * Builds the client-side marketplace screen: a 208 by 240 panel with a search field, six rows that
 * each pair a slot image with a text bar, a scroll-bar frame and four buttons (Back, Sell, up,
 * down). Each row's text, and a page string, come from the player's PLAYER_VARIABLES_CAPABILITY
 * and are re-read on every foreground draw, so the screen shows whatever the capability currently
 * holds. func_231158_b_ creates the widgets and stores the search field in the guistate map shared
 * with TestMarketGUIGui. Every button sends its numbered action to the server and also runs it
 * locally.
 */
package rennorio.worldsmod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Marked client-only, so code that also runs on a dedicated server must not reference this class.
 */
@OnlyIn(Dist.CLIENT)
public class TestMarketGUIGuiWindow extends ContainerScreen<TestMarketGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container; it is passed unchanged in every button message.
	 */
	private int x, y, z;
	/**
	 * Used both as the button-action target and as the source of the capability read in
	 * func_230451_b_.
	 */
	private PlayerEntity entity;
	/**
	 * This is the same map object as TestMarketGUIGui.guistate; this screen stores only SearchBar
	 * in it.
	 */
	private final static HashMap guistate = TestMarketGUIGui.guistate;
	/**
	 * SearchBar is null until func_231158_b_ runs, so render, tick and key handling rely on that
	 * call having happened first.
	 */
	TextFieldWidget SearchBar;

	public TestMarketGUIGuiWindow(TestMarketGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 208 by 240 matches the panel texture drawn first in func_230450_a_.
		this.field_146999_f = 208;
		this.field_147000_g = 240;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// SearchBar is drawn by hand because it is registered only through field_230705_e_, not
		// through func_230480_a_ like the buttons.
		SearchBar.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel texture is drawn first at the panel corner, so every later image is drawn over
		// it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/medium_widget_withslot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 208, 240, 208, 240);
		// The six slot images are listed from the bottom row up. Each is 18 by 18 at x 15, and
		// their y values step by 19 (18 plus a 1-pixel gap) from 129 down to 34, so the rows cover
		// y 34 to 147.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 129, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 110, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 91, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 72, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 53, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + 34, 0, 0, 18, 18, 18, 18);
		// The bars are 144 by 18 at x 34, one pixel right of the slot images' right edge at 33, so
		// each bar ends at x 178; their y values repeat the slot rows.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34, this.field_147009_r + 129, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34, this.field_147009_r + 110, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34, this.field_147009_r + 91, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34, this.field_147009_r + 72, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34, this.field_147009_r + 53, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34, this.field_147009_r + 34, 0, 0, 144, 18, 144, 18);
		// The frame sits at x 183, five pixels past the bars' end, and its height of 94 spans y 34
		// to 128.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/scroll_bar_frame.png"));
		this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + 34, 0, 0, 18, 94, 18, 94);
		// The 12 by 15 thumb is drawn at a fixed spot one pixel inside the frame's top-left
		// corner.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/scroll_bar_button.png"));
		this.func_238463_a_(ms, this.field_147003_i + 184, this.field_147009_r + 35, 0, 0, 12, 15, 12, 15);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is checked before the field, so it works even while the field has focus.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While SearchBar has focus it takes every key except Escape, and its result is returned
		// without reaching super.
		if (SearchBar.func_230999_j_())
			return SearchBar.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// The field's per-tick call runs after super's.
		SearchBar.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The capability is looked up again for each string on every call; if the entity has none,
		// orElse supplies a fresh default PlayerVariables, so the rows still draw. Concatenating
		// with "" turns each value into text, and a null reference would print as null. The x of
		// 38 sits 4 pixels inside the bars at 34, and each y is its row's top plus 5: Slot6 at 134
		// lands on the bottom row (129), and Slot1 at 39 on the top row (34).
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplaceSlot6Text+"", 38, 134, -1);
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplaceSlot5Text+"", 38, 115, -1);
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplaceSlot4Text+"", 38, 96, -1);
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplaceSlot3Text+"", 38, 77, -1);
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplaceSlot2Text+"", 38, 58, -1);
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplaceSlot1Text+"", 38, 39, -1);
		// The page string sits above the rows at 97, 15, level with the search field's band (y 9
		// to 29).
		this.field_230712_o_.func_238421_b_(ms, ""+(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).MarketplacepageString+"", 97, 15, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, so the setting holds only while the screen is
		// open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button ids are Back 0, Sell 1, up 2, down 3; each is sent with x, y, z to the server and
		// then passed to handleButtonAction locally. Back is 45 wide at -49, so its right edge is
		// at -4, just left of the panel.
		this.func_230480_a_(new Button(this.field_147003_i - 49, this.field_147009_r + 1, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new TestMarketGUIGui.ButtonPressedMessage(0, x, y, z));
			TestMarketGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The hint Search Item shows only while the text is empty. It is set in the initializer,
		// re-checked after every text write and cursor move, and cleared with null once text
		// exists.
		SearchBar = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 15, this.field_147009_r + 9, 120, 20, new StringTextComponent("Search Item")) {
			{
				this.func_195612_c("Search Item");
			}

			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Search Item");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Search Item");
				else
					this.func_195612_c(null);
			}
		};
		// HashMap.put replaces any earlier entry, so after a repeated func_231158_b_ the key
		// text:SearchBar points at the newest field.
		guistate.put("text:SearchBar", SearchBar);
		SearchBar.func_146203_f(32767);
		this.field_230705_e_.add(this.SearchBar);
		// Sell spans x 146 to 191, inside the 208-wide panel, on the same row as SearchBar (15 to
		// 135).
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 9, 45, 20, new StringTextComponent("Sell"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new TestMarketGUIGui.ButtonPressedMessage(1, x, y, z));
			TestMarketGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// An x of 246 is past the panel's 208-pixel width, so up and down sit to the right of the
		// panel, at y 94 and 116, beside the scroll frame's height range.
		this.func_230480_a_(new Button(this.field_147003_i + 246, this.field_147009_r + 94, 35, 20, new StringTextComponent("up"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new TestMarketGUIGui.ButtonPressedMessage(2, x, y, z));
			TestMarketGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 246, this.field_147009_r + 116, 45, 20, new StringTextComponent("down"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new TestMarketGUIGui.ButtonPressedMessage(3, x, y, z));
			TestMarketGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
