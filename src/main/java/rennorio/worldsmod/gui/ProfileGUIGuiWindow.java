/*
 * Client-side screen that shows one player's stats on a 150 by 170 panel, with a single Back
 * button above it. The stats come from the player-variables capability of the entity taken from
 * the container. They are read again on every foreground draw, so the text follows changes in that
 * data while the screen is open. The Back button reports id 0 to the server through the mod's
 * packet handler and also to ProfileGUIGui.handleButtonAction on the client. Setup turns a
 * keyboard-listener flag on, and closing turns it off again.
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
public class ProfileGUIGuiWindow extends ContainerScreen<ProfileGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same static map object as ProfileGUIGui.guistate rather than a copy, so
	 * entries put there by either class are seen by both.
	 */
	private final static HashMap guistate = ProfileGUIGui.guistate;

	/**
	 * World, position and player are copied from the container once. The position is sent with the
	 * button message, and entity is the player whose stats are drawn.
	 */
	public ProfileGUIGuiWindow(ProfileGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height equal the 150 by 170 image blitted in the background method, so change
		// them together with the blit sizes.
		this.field_146999_f = 150;
		this.field_147000_g = 170;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop goes first, then the superclass draws the panel and its
		// contents, and the hover tooltip comes last so nothing paints over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending for the texture.
		// Blending is turned off again right after the draw so it does not carry into later
		// rendering.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/widget_profile.png"));
		// Draws the whole image from texture position 0,0 at the panel's top-left corner. The last
		// two arguments give the texture file's own size.
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 150, 170, 150, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is consumed here and never reaches the superclass. Every other key is passed on.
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
		// Each line looks the capability up again. When the entity lacks it, a new default
		// PlayerVariables is used, so the line shows default values instead of failing.
		// Section-sign code n underlines the name.
		this.field_230712_o_.func_238421_b_(ms, "Stats for \u00A7n" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).PlayerDisplayName + "", 13, 8, -1);
		// The (int) cast drops the fraction, so a stored 7.9 shows as Level: 7. Code 5 colours the
		// number purple.
		this.field_230712_o_.func_238421_b_(ms, "Level: \u00A75" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Level + "", 13, 26, -1);
		this.field_230712_o_.func_238421_b_(ms, "EP: \u00A75" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Experience + "", 13, 39, -1);
		// Truncated the same way, shown in gold (code 6), and followed by a literal dollar sign.
		this.field_230712_o_.func_238421_b_(ms, "Money: \u00A76" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Money + "$", 13, 52, -1);
		// playtimeString is printed as stored, with no colour code in front.
		this.field_230712_o_.func_238421_b_(ms, "Playtime: " + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).playtimeString + "", 13, 65, -1);
		this.field_230712_o_.func_238421_b_(ms, "1st Job: \u00A7e" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob1 + "", 13, 78, -1);
		this.field_230712_o_.func_238421_b_(ms, "2nd Job: \u00A7e" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob2 + "", 13, 91, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the listener flag that setup sets to true, so it does not stay on after this
		// screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed 23 units above the panel's top edge, outside the background image. The click
		// first sends id 0 and the position to the server, then runs the same id through
		// handleButtonAction on the client. Both calls must use the id that ProfileGUIGui treats
		// as Back.
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r - 23, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new ProfileGUIGui.ButtonPressedMessage(0, x, y, z));
			ProfileGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
