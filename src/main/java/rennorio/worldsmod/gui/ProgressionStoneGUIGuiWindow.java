/*
 * Client-side 100 by 100 screen for a progression stone. It shows the player's level from the
 * player-variables capability, plus either a Get Stone button or a two-line notice, depending on
 * two procedures. ReturnStoneProcedure decides whether the button is drawn and whether its click
 * does anything. ReturnNegStoneProcedure decides whether the notice is drawn. Both procedures
 * receive a one-entry map keyed "entity" and are evaluated again on every frame. Clicks report ids
 * 0 and 1 to the server and to ProgressionStoneGUIGui.handleButtonAction on the client.
 */
package rennorio.worldsmod.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;
import rennorio.worldsmod.procedures.ReturnNegStoneProcedure;
import rennorio.worldsmod.procedures.ReturnStoneProcedure;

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
public class ProgressionStoneGUIGuiWindow extends ContainerScreen<ProgressionStoneGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = ProgressionStoneGUIGui.guistate;

	public ProgressionStoneGUIGuiWindow(ProgressionStoneGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size equals the 100 by 100 texture blitted in the background method.
		this.field_146999_f = 100;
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/attentionscreen2.png"));
		// Draws the whole 100 by 100 image at the panel's top-left corner. The last two arguments
		// are the texture file's own size.
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 100, 100, 100, 100);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen through the client player and returns true, so the superclass
		// never receives it. All other keys are passed on.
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
		// Underlined title split over two lines. The second line starts further right, at x 36, to
		// sit under the first.
		this.field_230712_o_.func_238421_b_(ms, "\u00A7nProgression", 21, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, "\u00A7nStone", 36, 17, -1);
		this.field_230712_o_.func_238421_b_(ms, "Current Stone", 14, 33, -1);
		// Reads the capability, or a new default PlayerVariables when the entity has none, and
		// truncates Level to an int before display.
		this.field_230712_o_.func_238421_b_(ms, "Level: \u00A75" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Level + "", 14, 44, -1);
		// The procedure runs once for each notice line, so twice per frame. Both lines share the
		// condition and show together while it holds. They sit at y 65 and 75, inside the
		// rectangle of the Get Stone button.
		if (ReturnNegStoneProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "No Stone until", 14, 65, -65536);
		if (ReturnNegStoneProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Next Level", 24, 75, -65536);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button is always added; the procedure gates it instead. The click checks
		// ReturnStoneProcedure again before sending id 0, so pressing the spot while the button is
		// hidden sends nothing.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 65, 70, 20, new StringTextComponent("Get Stone"), e -> {
			if (ReturnStoneProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				WorldsmodMod.PACKET_HANDLER.sendToServer(new ProgressionStoneGUIGui.ButtonPressedMessage(0, x, y, z));
				ProgressionStoneGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ReturnStoneProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Back sits 24 units above the panel, reports id 1, and has no condition attached.
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r - 24, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new ProgressionStoneGUIGui.ButtonPressedMessage(1, x, y, z));
			ProgressionStoneGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
