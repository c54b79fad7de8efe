/*
 * Client screen for the admin container: it draws a 150 by 100 textured panel that lists admin
 * command syntax and offers a Back button. World, position and player are copied from the
 * container at construction. They are reused when the button sends ButtonPressedMessage id 0 to
 * the server and runs AdminGUIGui.handleButtonAction locally. func_231158_b_ switches a flag on
 * Minecraft's field_195559_v on and func_231164_f_ switches it off, so the two stay paired.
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
public class AdminGUIGuiWindow extends ContainerScreen<AdminGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as AdminGUIGui.guistate, so both classes share one state.
	 */
	private final static HashMap guistate = AdminGUIGui.guistate;
	public AdminGUIGuiWindow(AdminGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Blending is enabled only around this one draw so the texture's transparency shows, then
		// switched off so later drawing is unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/widget_medium_large.png"));
		// Draws the whole 150 by 100 region of a texture that is itself 150 by 100, anchored at
		// the panel origin.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 150, 100, 150, 100);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is consumed here and never reaches the superclass.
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
		// Coordinates are relative to the panel: the heading sits at x 40, and the three syntax
		// lines step down by 12 pixels from y 21.
		this.field_230712_o_.func_238421_b_(ms, "§nAdmin Commands", 40, 6, -1);
		this.field_230712_o_.func_238421_b_(ms, "/setmoney [add,set] [val]", 6, 21, -1);
		this.field_230712_o_.func_238421_b_(ms, "/setrealmxp [add;set] [val]", 6, 33, -1);
		this.field_230712_o_.func_238421_b_(ms, "/setjob [1;2] [job]", 6, 45, -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// After the superclass teardown, the flag set on in func_231158_b_ is switched back off.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button sits 23 pixels above the panel top, and its height is 20, so it ends 3 pixels
		// above the background. Each press both notifies the server and runs the same handler on
		// the client with id 0.
		this.func_230480_a_(new Button(this.field_147003_i + 104, this.field_147009_r - 23, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new AdminGUIGui.ButtonPressedMessage(0, x, y, z));
			AdminGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
