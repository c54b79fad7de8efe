/*
 * Builds the client-side screen titled Send Money: a 150 by 100 panel with two text fields, one
 * hinted Reciever and one hinted Value $, plus Send, Approve and Back buttons. The container
 * passed to the constructor supplies the world, the entity and the x, y, z position.
 * func_231158_b_ creates every widget, stores both fields in the shared guistate map, and wires
 * each button to one numbered action. The render, tick and key methods then drive those fields
 * directly.
 */
package rennorio.worldsmod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;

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
public class SendMoneyGUIGuiWindow extends ContainerScreen<SendMoneyGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container; every button message carries these three values
	 * unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object as SendMoneyGUIGui.guistate, shared by every instance of this
	 * screen; func_231158_b_ stores both text fields in it.
	 */
	private final static HashMap guistate = SendMoneyGUIGui.guistate;
	/**
	 * Both fields stay null until func_231158_b_ runs, so rendering, ticking and key handling rely
	 * on it having run first.
	 */
	TextFieldWidget Player;
	TextFieldWidget amountmoney;

	public SendMoneyGUIGuiWindow(SendMoneyGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 150 by 100 matches the size of the texture drawn in func_230450_a_.
		this.field_146999_f = 150;
		this.field_147000_g = 100;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) { 
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);  
		// The fields are drawn here by hand because they are registered only through
		// field_230705_e_, unlike the buttons, which go through func_230480_a_.
		Player.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		amountmoney.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 150 by 100 texture at the panel corner, the same corner that every
		// widget offset in func_231158_b_ is measured from.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/widget_medium_large.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 150, 100, 150, 100);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// This is checked before any field, so Escape is handled even while a field has focus.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes the key and its result is returned, so super never sees it; Player
		// is checked first, so it wins if both report focus.
		if (Player.func_230999_j_())
			return Player.func_231046_a_(key, b, c);
		if (amountmoney.func_230999_j_())
			return amountmoney.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Each field gets its own per-tick call after super's.
		Player.func_146178_a();
		amountmoney.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The title is drawn at 40, 6 after the formatting-code prefix; -1 sets every colour bit.
		this.field_230712_o_.func_238421_b_(ms, "\u00A7nSend Money", 40, 6, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, so the setting holds only while this screen is
		// open.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The anonymous subclass shows the hint Reciever only while the text is empty. The hint is
		// set in the initializer, re-checked after every text write and cursor move, and cleared
		// with null as soon as any text exists.
		Player = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 15, this.field_147009_r + 22, 120, 20, new StringTextComponent("Reciever")) {
			{
				this.func_195612_c("Reciever");
			}

			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Reciever");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Reciever");
				else
					this.func_195612_c(null);
			}
		};
		// HashMap.put replaces any earlier entry, so after a repeated func_231158_b_ the key
		// text:Player points at the newest widget.
		guistate.put("text:Player", Player);
		Player.func_146203_f(32767);
		this.field_230705_e_.add(this.Player);
		// Each button sends its id (Send 0, Approve 1, Back 2) with x, y, z to the server, then
		// runs handleButtonAction locally with the same arguments.
		this.func_230480_a_(new Button(this.field_147003_i + 90, this.field_147009_r + 69, 45, 20, new StringTextComponent("Send"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new SendMoneyGUIGui.ButtonPressedMessage(0, x, y, z));
			SendMoneyGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Uses the same hint logic as Player, with Value $ as the hint.
		amountmoney = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 15, this.field_147009_r + 44, 120, 20, new StringTextComponent("Value $")) {
			{
				this.func_195612_c("Value $");
			}

			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Value $");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (this.func_146179_b().isEmpty())
					this.func_195612_c("Value $");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:amountmoney", amountmoney);
		amountmoney.func_146203_f(32767);
		this.field_230705_e_.add(this.amountmoney);
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 69, 60, 20, new StringTextComponent("Approve"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new SendMoneyGUIGui.ButtonPressedMessage(1, x, y, z));
			SendMoneyGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// The offset of -24 puts Back above the panel's top edge, outside the 100-pixel-high area.
		this.func_230480_a_(new Button(this.field_147003_i - 1, this.field_147009_r - 24, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new SendMoneyGUIGui.ButtonPressedMessage(2, x, y, z));
			SendMoneyGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
