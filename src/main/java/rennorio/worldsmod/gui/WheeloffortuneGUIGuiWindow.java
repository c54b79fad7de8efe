/*
 * Client-side container screen, 150 by 100, that stacks several textures, a money readout and two
 * buttons. Each frame the background method draws a cash bar, a panel and a frame, then asks
 * Respond1 to Respond5 in turn, each given a map holding only the entity. Every procedure that
 * returns true draws its own result image into the same 50 by 30 slot, so when several return true
 * the one drawn last covers the others. The two buttons send ids 0 and 1 to the server and also
 * run handleButtonAction locally with the same id and position.
 */
package rennorio.worldsmod.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;
import rennorio.worldsmod.procedures.Respond1Procedure;
import rennorio.worldsmod.procedures.Respond2Procedure;
import rennorio.worldsmod.procedures.Respond3Procedure;
import rennorio.worldsmod.procedures.Respond4Procedure;
import rennorio.worldsmod.procedures.Respond5Procedure;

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
public class WheeloffortuneGUIGuiWindow extends ContainerScreen<WheeloffortuneGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container at construction and sent unchanged with every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = WheeloffortuneGUIGui.guistate;
	public WheeloffortuneGUIGuiWindow(WheeloffortuneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The cash bar, the currency icon, the money text and the Back button are all drawn partly
		// or wholly outside this 150 by 100 area.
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
		// The bar spans y 82 to 122. The panel drawn next covers rows 82 to 100, so only the strip
		// from 100 to 122 below the panel stays visible.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 82, 0, 0, 150, 40, 150, 40);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/widget_medium_large.png"));
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 150, 100, 150, 100);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/frame_small.png"));
		// The 75 by 50 frame is centred on x 74.5 and y 34. The 50 by 30 result slot at 50, 19 has
		// its centre at 75, 34, so it sits in the middle of the frame.
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 9, 0, 0, 75, 50, 75, 50);
		// The procedures run on every frame, not just once, so the shown result follows their
		// current answers.
		if (((Respond1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == true)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/spin1singlemoney.png"));
			this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 19, 0, 0, 50, 30, 50, 30);
		}
		if (((Respond2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == true)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/spin3triplemoney.png"));
			this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 19, 0, 0, 50, 30, 50, 30);
		}
		if (((Respond3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == true)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/spin2doublemoney.png"));
			this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 19, 0, 0, 50, 30, 50, 30);
		}
		if (((Respond4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == true)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/spin4quintoupelmoney.png"));
			this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 19, 0, 0, 50, 30, 50, 30);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/wahrung.png"));
		// The 12 by 12 icon spans x 25 to 37 and sits just left of the money text drawn at x 42, y
		// 105.
		this.func_238463_a_(ms, this.field_147003_i + 25, this.field_147009_r + 103, 0, 0, 12, 12, 12, 12);
		// Respond5 is checked after the currency icon is drawn, so its image covers any result
		// drawn before it.
		if (((Respond5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == true)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/northing_won.png"));
			this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 19, 0, 0, 50, 30, 50, 30);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// The (int) cast drops any fractional part of Money, so 250.75 would print as 250.
		this.field_230712_o_.func_238421_b_(ms, ""
				+ (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Money + "", 42, 105, -740060);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button spans x 24 to 124, close to centred in the 150-wide panel. §6 is a formatting
		// code that colours the price text. Pressing it sends id 0.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 67, 100, 20, new StringTextComponent("Spin for §6100$"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new WheeloffortuneGUIGui.ButtonPressedMessage(0, x, y, z));
			WheeloffortuneGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// A y offset of -24 with a height of 20 puts this button 4 pixels above the panel's top
		// edge. Pressing it sends id 1.
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r + -24, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new WheeloffortuneGUIGui.ButtonPressedMessage(1, x, y, z));
			WheeloffortuneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
