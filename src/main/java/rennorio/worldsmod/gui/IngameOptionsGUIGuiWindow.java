/*
 * Client screen for the in-game options container. It draws a 150 by 100 textured panel with two
 * option labels, a Toggle button beside each and a Back button above. World, position and player
 * are copied from the container at construction. Each button sends a ButtonPressedMessage carrying
 * its id to the server and calls IngameOptionsGUIGui.handleButtonAction with the same id on the
 * client. func_231158_b_ sets a flag on Minecraft's field_195559_v and func_231164_f_ clears it,
 * so the two stay paired.
 */
package rennorio.worldsmod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;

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
public class IngameOptionsGUIGuiWindow extends ContainerScreen<IngameOptionsGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as IngameOptionsGUIGui.guistate, so both classes share one
	 * state.
	 */
	private final static HashMap guistate = IngameOptionsGUIGui.guistate;
	public IngameOptionsGUIGuiWindow(IngameOptionsGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size matches the 150 by 100 texture region drawn in func_230450_a_, so the two
		// must be changed together.
		this.field_146999_f = 150;
		this.field_147000_g = 100;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then the superclass content, then the layer from
		// func_230459_a_, so each step draws over the one before it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		// Blending is enabled only for the background draw and switched off right after, so later
		// drawing is unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/widget_medium_large.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 150, 100, 150, 100);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is handled here and returns true, so the superclass never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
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
		// The heading sits at (13, 7); the two option labels at y 25 and 51 line up with the
		// Toggle buttons placed at y offsets 20 and 46.
		this.field_230712_o_.func_238421_b_(ms, "§nOptions", 13, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, "Enable Overlay", 14, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, "Enable Chat", 14, 51, -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// After the superclass teardown, the flag set in func_231158_b_ is cleared.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back sits at x offset -1 and 24 pixels above the panel top; with its height of 20 it
		// ends 4 pixels above the background.
		this.func_230480_a_(new Button(this.field_147003_i - 1, this.field_147009_r - 24, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new IngameOptionsGUIGui.ButtonPressedMessage(0, x, y, z));
			IngameOptionsGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Button id 1 spans y 46 to 66 and sits beside the "Enable Chat" label at 51. The id is
		// the only value in the message and the handler call that tells the buttons apart, since
		// x, y and z are the same for all three.
		this.func_230480_a_(new Button(this.field_147003_i + 100, this.field_147009_r + 46, 40, 20, new StringTextComponent("Toggle"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new IngameOptionsGUIGui.ButtonPressedMessage(1, x, y, z));
			IngameOptionsGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Button id 2 spans y 20 to 40, level with the "Enable Overlay" label at 25.
		this.func_230480_a_(new Button(this.field_147003_i + 100, this.field_147009_r + 20, 40, 20, new StringTextComponent("Toggle"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new IngameOptionsGUIGui.ButtonPressedMessage(2, x, y, z));
			IngameOptionsGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
