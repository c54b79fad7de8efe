/*
 * A client screen for a marketplace panel. It draws six slot and text-bar rows, a search field and
 * a scroll track whose knob position comes from the player's page number. It then overlays six row
 * texts and a page label, all read from the player capability on every frame. init builds the
 * Back, Sell, ▲ and ▼ buttons and the search field. Each button sends its id and the container's
 * x, y, z to the server, then runs the same handler locally. render, key handling and tick all use
 * the search field, so init must run before any of them.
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

@OnlyIn(Dist.CLIENT)
public class MarketplaceGUIGuiWindow extends ContainerScreen<MarketplaceGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; x, y, z go out with every button message, and
	 * entity is the source of every capability read.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Map shared with MarketplaceGUIGui; init stores the search field in it under
	 * "text:SearchBar".
	 */
	private final static HashMap guistate = MarketplaceGUIGui.guistate;
	/**
	 * Null until init runs, which is why render, key handling and tick depend on init having run
	 * first.
	 */
	TextFieldWidget SearchBar;

	public MarketplaceGUIGuiWindow(MarketplaceGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 208 x 240, the same size as the background texture drawn at the panel origin.
		this.field_146999_f = 208;
		this.field_147000_g = 240;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop goes first, then the base class draws the panel,
		// slots and foreground, then tooltips. The search field comes last, so it draws on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		SearchBar.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Shifts the slot, text-bar and scroll columns 4 px left; the foreground and init use the
		// same -4, so text and buttons stay aligned with these textures.
		int verschoben = -4;

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("worldsmod:textures/medium_widget_withslot.png"));
		// The region size equals the texture size in every blit here, so each texture is drawn
		// whole at 1:1.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 208, 240, 208, 240);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		// Six rows at y 34, 53, 72, 91, 110, 129, which is 19 apart (an 18 px slot plus a 1 px
		// gap). Every slot sits at x 15 - 4 = 11.
		this.func_238463_a_(ms, this.field_147003_i + 15 + verschoben, this.field_147009_r + 129, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15 + verschoben, this.field_147009_r + 110, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15 + verschoben, this.field_147009_r + 91, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15 + verschoben, this.field_147009_r + 72, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15 + verschoben, this.field_147009_r + 53, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_texture18x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15 + verschoben, this.field_147009_r + 34, 0, 0, 18, 18, 18, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		// The text bars start at x 30, 1 px after the slot column ends (11 + 18 = 29), and run 144
		// px to x 174.
		this.func_238463_a_(ms, this.field_147003_i + 34 + verschoben, this.field_147009_r + 129, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34 + verschoben, this.field_147009_r + 110, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34 + verschoben, this.field_147009_r + 91, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34 + verschoben, this.field_147009_r + 72, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34 + verschoben, this.field_147009_r + 53, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/textbar_style.png"));
		this.func_238463_a_(ms, this.field_147003_i + 34 + verschoben, this.field_147009_r + 34, 0, 0, 144, 18, 144, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/scroll_bar_frame.png"));
		// The track frame spans y 34 to 128 at x 177, ending where the arrow buttons begin.
		this.func_238463_a_(ms, this.field_147003_i + 181 + verschoben, this.field_147009_r + 34, 0, 0, 18, 94, 18, 94);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/slot_22x.png"));
		this.func_238463_a_(ms, this.field_147003_i + 179 + verschoben, this.field_147009_r + 127, 0, 0, 22, 22, 22,
				22);
		// Read each frame; if the capability is absent, a fresh PlayerVariables supplies its
		// default. The int value is used directly as a pixel offset.
		int knobOffset = (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.Marketplacepagenumber;
		// The 15 px knob stays inside the frame only for knobOffset from 0 to 78: 35 + 78 + 15 = 128.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/scroll_bar_button.png"));
		this.func_238463_a_(ms, this.field_147003_i + 182 + verschoben, this.field_147009_r + 35 + knobOffset, 0, 0, 16, 15,
				16, 15);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is handled here and never reaches the search field or the
		// base class.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the screen through the client player.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus, every other key goes to it and its result is returned.
		// Base-class shortcuts such as the inventory key therefore never act while typing.
		if (SearchBar.func_230999_j_())
			return SearchBar.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Lets the field advance its cursor blink each tick.
		SearchBar.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		int verschoben = -4;
		// Foreground coordinates are relative to the panel. Each text sits at x 34 and 5 px below
		// its row's top: Slot6Text at 134 in the row at 129, Slot1Text at 39 in the row at 34.
		// Colour -1 is opaque white.
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplaceSlot6Text + ""),
				38 + verschoben, 134, -1);
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplaceSlot5Text + ""),
				38 + verschoben, 115, -1);
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplaceSlot4Text + ""),
				38 + verschoben, 96, -1);
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplaceSlot3Text + ""),
				38 + verschoben, 77, -1);
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplaceSlot2Text + ""),
				38 + verschoben, 58, -1);
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplaceSlot1Text + ""),
				38 + verschoben, 39, -1);
		// Page label above the rows at x 93, y 15, level with the search field.
		field_230712_o_.func_238421_b_(ms,
				"" + ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables()))
				.MarketplacepageString + ""),
				97 + verschoben, 15, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat turned on in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Held keys repeat while the screen is open, which lets the search field take repeated
		// characters.
		minecraft.field_195559_v.func_197967_a(true);
		// Back sits outside the panel: it starts 49 px left, is 45 wide, and leaves a 4 px gap.
		// Its id 0 is what the server message and handleButtonAction receive.
		this.func_230480_a_(new Button(this.field_147003_i - 49, this.field_147009_r + 1, 45, 20,
				new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new MarketplaceGUIGui.ButtonPressedMessage(0, x, y, z));
			MarketplaceGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		SearchBar = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 12, this.field_147009_r + 9, 75, 20,
				new StringTextComponent("Search Item")) {
			{
				// Set at creation because the field starts empty.
				func_195612_c("Search Item");
			}

			@Override
			public void func_146191_b(String text) {
				// After inserted text, the placeholder shows only when the field is empty; a null
				// suggestion hides it.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Search Item");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				// The same check runs after the cursor moves.
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("Search Item");
				else
					func_195612_c(null);
			}
		};
		guistate.put("text:SearchBar", SearchBar);
		SearchBar.func_146203_f(32767);
		// Added to children so it receives clicks and focus. It is not registered as a button,
		// which is why render draws it explicitly.
		this.field_230705_e_.add(SearchBar);
		// Sell, id 1, sits at the panel's top right, level with the search field.
		this.func_230480_a_(new Button(this.field_147003_i + 146, this.field_147009_r + 9, 45, 20,
				new StringTextComponent("Sell"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new MarketplaceGUIGui.ButtonPressedMessage(1, x, y, z));
			MarketplaceGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		int verschoben = -4;
		// ▲ (id 2) at x 176 and ▼ (id 3) at x 186 are 10 px each and together cover 176 to 196,
		// from y 128 to 148. That area lies over the 22 px slot texture drawn at 175, 127.
		this.func_230480_a_(new Button(this.field_147003_i + 180 + verschoben, this.field_147009_r + 128, 10, 20,
				new StringTextComponent("▲"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new MarketplaceGUIGui.ButtonPressedMessage(2, x, y, z));
			MarketplaceGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 190 + verschoben, this.field_147009_r + 128, 10, 20,
				new StringTextComponent("▼"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new MarketplaceGUIGui.ButtonPressedMessage(3, x, y, z));
			MarketplaceGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
