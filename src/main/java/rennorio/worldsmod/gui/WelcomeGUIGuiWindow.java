/*
 * Client-side container screen that shows a fixed welcome text over a 308 by 170 background image,
 * plus one string read from the player's capability data, and a single "Begin Adventure!" button.
 * The constructor copies world, position and entity from the container it is built from, and the
 * button callback later reuses the copied position and entity. The method that adds the button
 * also passes true to func_197967_a on field_195559_v, and func_231164_f_ passes false to it after
 * calling super, so the two calls form a pair.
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
public class WelcomeGUIGuiWindow extends ContainerScreen<WelcomeGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once at construction and sent unchanged with every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = WelcomeGUIGui.guistate;
	public WelcomeGUIGuiWindow(WelcomeGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These match the 308 by 170 region drawn in func_230450_a_, so the background image fills
		// exactly this area.
		this.field_146999_f = 308;
		this.field_147000_g = 170;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white leaves the texture's own colours untinted by earlier drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/welcomescreenbackground.png"));
		// The last four numbers, 308, 170, 308, 170, draw the whole image at its own size, with no
		// scaling or cropping.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 308, 170, 308, 170);
		// Blending is turned off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is handled here and never reaches super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Every key other than Escape goes to super unchanged.
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// A colour of -1 sets every bit of the ARGB value, which is opaque white.
		this.field_230712_o_.func_238421_b_(ms, "Welcome young champion!", 95, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, "Your task is to assert yourself against other players", 9, 22, -1);
		this.field_230712_o_.func_238421_b_(ms, "and to usurp this world to you. You achieve this by level", 9, 33, -1);
		this.field_230712_o_.func_238421_b_(ms, "up through various quests and tasks to unlock new and", 9, 44, -1);
		this.field_230712_o_.func_238421_b_(ms, "andvanced machinery and magical skills. You'll have to", 9, 56, -1);
		// The capability is looked up on every call, so a changed RealmInfo shows on the next
		// frame. If the entity has no such capability, orElse supplies a fresh PlayerVariables, so
		// the default RealmInfo is drawn and no error is raised. It sits at y 148, below the
		// paragraph, so its place in the call order does not affect the result.
		this.field_230712_o_.func_238421_b_(ms, ""
				+ (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).RealmInfo + "", 18, 148, -1);
		// §c and §r are Minecraft formatting codes that switch the word to red and then reset the
		// style.
		this.field_230712_o_.func_238421_b_(ms, "§cfight§r through dungeons all over the world.", 9, 68, -1);
		this.field_230712_o_.func_238421_b_(ms, "To open the quest menu you can use the §aQuestbook§r or a", 9, 82, -1);
		this.field_230712_o_.func_238421_b_(ms, "§akey§r. Press \"I\" to open the Ingame Menu. There you can", 9, 93, -1);
		this.field_230712_o_.func_238421_b_(ms, "edit your prefrences, see your stats or interact with", 9, 104, -1);
		this.field_230712_o_.func_238421_b_(ms, "other players.", 9, 116, -1);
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
		// Button at offset 183, 142 and 105 by 20. Its callback sends id 0 with the stored
		// position to the server, then runs handleButtonAction locally with the same arguments.
		this.func_230480_a_(new Button(this.field_147003_i + 183, this.field_147009_r + 142, 105, 20, new StringTextComponent("Begin Adventure!"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new WelcomeGUIGui.ButtonPressedMessage(0, x, y, z));
			WelcomeGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
