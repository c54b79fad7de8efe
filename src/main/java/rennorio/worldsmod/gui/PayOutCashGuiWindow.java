/*
 * A client screen for paying out money as cash. It draws a 150 x 100 panel with a strip below it
 * showing the player's Money, read from the player capability on every frame. init places six
 * amount buttons in two columns and a Back button above the panel. Each button sends its id and
 * the container's x, y, z to the server, then calls PayOutCashGui.handleButtonAction locally with
 * the same arguments.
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
public class PayOutCashGuiWindow extends ContainerScreen<PayOutCashGui.GuiContainerMod> {
	/**
	 * Copied from the container; x, y, z travel with every button message, and entity is read for
	 * the Money value.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	private final static HashMap guistate = PayOutCashGui.guistate;

	public PayOutCashGuiWindow(PayOutCashGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the 150 x 100 panel texture drawn at the origin.
		this.field_146999_f = 150;
		this.field_147000_g = 100;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/cash_bar.png"));
		// The cash bar is drawn first, from y 82 to 122. The panel drawn next covers rows 82 to
		// 100, so only the 22 px strip below the panel stays visible.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 82, 0, 0, 150, 40, 150, 40);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/widget_medium_large.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 150, 100, 150, 100);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/wahrung.png"));
		// The 12 px icon at x 25 to 37, y 103, lies inside the visible strip, just left of the
		// amount text at x 42.
		this.func_238463_a_(ms, this.field_147003_i + 25, this.field_147009_r + 103, 0, 0, 12, 12, 12, 12);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the screen directly instead of reaching the base handler.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The § code underlines the title; the position is relative to the panel.
		field_230712_o_.func_238421_b_(ms, "§nPay out in Cash", 32, 6, -1);
		// Read each frame, with default variables if the capability is absent. The int cast drops
		// any fraction, so a Money of 12.7 shows as 12.
		field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Money + "", 42, 105, -740060);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat enabled in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Grid with columns at x 13 and 79 (55 wide, 11 px apart) and rows at y 20, 43, 66.
		// Left-column ids are 0, 2, 4 and right-column ids are 1, 3, 5. Only the id reaches the
		// handler, so each label must stay paired with the amount its id triggers.
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 20, 55, 20,
				new StringTextComponent("§61$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(0, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 79, this.field_147009_r + 20, 55, 20,
				new StringTextComponent("§6500$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(1, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 43, 55, 20,
				new StringTextComponent("§610$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(2, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 79, this.field_147009_r + 43, 55, 20,
				new StringTextComponent("§61000$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(3, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 66, 55, 20,
				new StringTextComponent("§6100$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(4, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 79, this.field_147009_r + 66, 55, 20,
				new StringTextComponent("§610000$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(5, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// Back is 20 tall at y -24, so it sits above the panel with a 4 px gap. Its id is 6.
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r + -24, 45, 20,
				new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new PayOutCashGui.ButtonPressedMessage(6, x, y, z));
			PayOutCashGui.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
