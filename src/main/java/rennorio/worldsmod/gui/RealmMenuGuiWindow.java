/*
 * Client-side main menu on a 308 by 170 panel. The header shows the player's display name, and
 * further text shows money, experience and level, all read from the player-variables capability.
 * Ten buttons each report a distinct id from 0 to 9. Each click sends ButtonPressedMessage with
 * its id and the stored position to the server, then calls RealmMenuGui.handleButtonAction with
 * the same id on the client. The Admin Guide button (id 8) is the only conditional one:
 * AdminReturnProcedure is checked both before drawing it and before acting on a click.
 */
package rennorio.worldsmod.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;
import rennorio.worldsmod.procedures.AdminReturnProcedure;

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
public class RealmMenuGuiWindow extends ContainerScreen<RealmMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = RealmMenuGui.guistate;

	public RealmMenuGuiWindow(RealmMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 308 and height 170 match the main background image. The cash bar, the bottom text
		// line and the X button fall partly or wholly outside this rectangle.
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
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The cash bar is drawn first, 150 by 40 at y 147, so it spans rows 147 to 187. The
		// background drawn next lies over rows 147 to 170, leaving 17 rows below the panel.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/cash_bar.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 147, 0, 0, 150, 40, 150, 40);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/realmmenubackground.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 308, 170, 308, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape is consumed here by closing through the client player. Any other key goes to
			// the superclass.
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
		// Codes l and n make Menu bold and underlined, and r resets the formatting before the
		// bracketed display name.
		this.field_230712_o_.func_238421_b_(ms, "\u00A7l\u00A7nMenu\u00A7r" + "   (" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).PlayerDisplayName + ")", 14, 13, -1);
		// Money is truncated to an int and followed by a dollar sign. It is placed at 194,153 near
		// the panel's bottom edge and uses its own colour value instead of the -1 given to the
		// other lines.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Money + "$", 194, 153, -541915);
		this.field_230712_o_.func_238421_b_(ms, "\u00A7nMoney", 14, 37, -1);
		// Makes two capability lookups in one line. Experience and NeededXP are each truncated, so
		// 45.6 of 100.0 shows as EP: 45/100. The trailing code r ends the purple colour.
		this.field_230712_o_.func_238421_b_(ms, "EP: \u00A75" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Experience + "/" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).NeededXP + " \u00A7r", 161, 130, -1);
		this.field_230712_o_.func_238421_b_(ms, "Lvl: \u00A75" + (int) (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).Level + "", 133, 153, -1);
		// y 172 is below the 170-high panel, so this line is drawn just under the background
		// image.
		this.field_230712_o_.func_238421_b_(ms, "Mod created by Sam Example ", 16, 172, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the listener flag that setup turns on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set on each setup call and cleared again in the close method.
		minecraft.field_195559_v.func_197967_a(true);
		// Close button: 30 wide at x 277, so its right edge is at 307, flush with the 308-wide
		// panel. It sits 24 units above the panel, has a bold X label, and reports id 0.
		this.func_230480_a_(new Button(this.field_147003_i + 277, this.field_147009_r - 24, 30, 20, new StringTextComponent("\u00A7lX"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(0, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids follow the order the buttons are added, 1 through 9. RealmMenuGui's handling must
		// use the same numbers, so reordering or inserting a button means renumbering on both
		// sides.
		this.func_230480_a_(new Button(this.field_147003_i + 235, this.field_147009_r + 12, 60, 20, new StringTextComponent("Profile"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(1, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// Left column at x 13 and right column at x 164. Each button is 125 wide, and rows step 24
		// units down from y 48, giving 48, 72, 96 and 120.
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 48, 125, 20, new StringTextComponent("Send Money to Player"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(2, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 72, 125, 20, new StringTextComponent("Pay out in Cash"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(3, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Code m strikes the label through, but the button still sends id 4 like the others.
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 96, 125, 20, new StringTextComponent("\u00A7mMarketplace"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(4, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 120, 125, 20, new StringTextComponent("Wheel of Fortune"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(5, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 164, this.field_147009_r + 48, 125, 20, new StringTextComponent("Ingame Options"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(6, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 164, this.field_147009_r + 72, 125, 20, new StringTextComponent("Jobs and Career"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(7, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
		// Placed at x 166, beside Profile. The click is gated here and drawing is gated in the
		// override below, so both must test the same procedure.
		this.func_230480_a_(new Button(this.field_147003_i + 166, this.field_147009_r + 12, 65, 20, new StringTextComponent("Admin Guide"), e -> {
			if (AdminReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(8, x, y, z));
				RealmMenuGui.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AdminReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 9, the last button added, at the bottom of the right column.
		this.func_230480_a_(new Button(this.field_147003_i + 164, this.field_147009_r + 96, 125, 20, new StringTextComponent("Refresh Stages"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new RealmMenuGui.ButtonPressedMessage(9, x, y, z));
			RealmMenuGui.handleButtonAction(entity, 9, x, y, z);
		}));
	}
}
