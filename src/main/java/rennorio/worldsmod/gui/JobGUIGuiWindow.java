/*
 * Client-only container screen that shows a player's two job slots side by side on a 308 by 170
 * textured panel, with a Back button and a Select and Next button under each column. The
 * constructor copies the world, block coordinates and player out of the JobGUIGui.GuiContainerMod.
 * Text and button visibility are worked out again every frame from the player's
 * WorldsmodModVariables capability and from Job1ReturnProcedure and Job2ReturnProcedure. Each
 * click does its work in a fixed order: first a JobGUIGui.ButtonPressedMessage goes to the server,
 * then JobGUIGui.handleButtonAction runs locally with the same id.
 */
package rennorio.worldsmod.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;
import rennorio.worldsmod.procedures.Job1ReturnProcedure;
import rennorio.worldsmod.procedures.Job2ReturnProcedure;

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

/**
 * Button ids used here are 0 Back, 1 left Select, 2 right Select, 3 right Next and 4 left Next.
 * The id is the only value that tells the message and handleButtonAction which button was pressed.
 */
@OnlyIn(Dist.CLIENT)
public class JobGUIGuiWindow extends ContainerScreen<JobGUIGui.GuiContainerMod> {

	private World world;
	/**
	 * This screen reads these coordinates only to send them with each ButtonPressedMessage and to
	 * pass them to handleButtonAction.
	 */
	private int x, y, z;
	/**
	 * This player's capability supplies every job text line, and the player is the only entry in
	 * the map given to both procedures.
	 */
	private PlayerEntity entity;

	public JobGUIGuiWindow(JobGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 308 and 170 set here equal the texture region drawn in func_230450_a_, so keep both
		// in step if the panel art changes size.
		this.field_146999_f = 308;
		this.field_147000_g = 170;
	}

	/**
	 * Holds the same map object as JobGUIGui.guistate, so both classes share one state; this
	 * screen neither reads nor writes it.
	 */
	private static final HashMap guistate = JobGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in a fixed order: func_230446_a_ first, then the superclass pass,
		// then func_230459_a_ with the mouse position. Anything drawn later lands over what came
		// before.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before the texture is drawn, and
		// blending is switched off again afterwards.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("worldsmod:textures/jobs_screen.png"));
		// Copies the region from texture offset 0,0 with size 308 by 170 out of a 308 by 170
		// texture, which is the whole image, placed at field_147003_i and field_147009_r with no
		// extra offset.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 308, 170, 308, 170);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true consumes Escape, so the superclass never sees that key.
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
		this.field_230712_o_.func_238421_b_(ms, "\u00A7nJobs & Career", 11, 7, -1);
		this.field_230712_o_.func_238421_b_(ms, "Choose new Job at Lvl \u00A7531 (2nd at \u00A7556\u00A7r)", 99, 7, -1);
		// Each line fetches the capability again. When the player has none, orElse supplies a
		// fresh default PlayerVariables, so the field shows its default value instead of failing.
		// The two headers sit at y 24, at x 30 for job 1 and x 174 for job 2.
		this.field_230712_o_.func_238421_b_(ms, "Job 1 - \u00A7a" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1 + "", 30, 24, -1);
		this.field_230712_o_.func_238421_b_(ms, "Job 2 - \u00A7a" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2 + "", 174, 24, -1);
		// Job 1 has eight description lines at x 8, moving 12 pixels down each time from y 40 to y
		// 124 (40 + 7 × 12 = 124).
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line1 + "", 8, 40, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line2 + "", 8, 52, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line3 + "", 8, 64, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line4 + "", 8, 76, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line5 + "", 8, 88, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line6 + "", 8, 100, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line7 + "", 8, 112, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job1line8 + "", 8, 124, -1);
		// Job 2 lines use the same eight rows as job 1 but start at x 164, in the right-hand
		// column.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line1 + "", 164, 40, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line2 + "", 164, 52, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line3 + "", 164, 64, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line4 + "", 164, 76, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line5 + "", 164, 88, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line6 + "", 164, 100, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line7 + "", 164, 112, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorldsmodModVariables.PlayerVariables())).job2line8 + "", 164, 124, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to func_197967_a after super. This reverses the true passed in
		// func_231158_b_, and the two calls work as a pair.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// func_231164_f_ sets this back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button sits 23 pixels above the panel's top edge, which leaves a 3 pixel gap
		// under its 20 pixel height. No procedure gates it, so it always sends id 0.
		this.func_230480_a_(new Button(this.field_147003_i + 0, this.field_147009_r - 23, 45, 20, new StringTextComponent("Back"), e -> {
			WorldsmodMod.PACKET_HANDLER.sendToServer(new JobGUIGui.ButtonPressedMessage(0, x, y, z));
			JobGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The left Select sits at y 143, so its 20 pixel height ends at 163, inside the 170 pixel
		// panel. Job1ReturnProcedure gates the click here and the drawing below. The click check
		// runs again here, so the action is skipped on false whether or not the button was drawn.
		this.func_230480_a_(new Button(this.field_147003_i + 78, this.field_147009_r + 143, 55, 20, new StringTextComponent("Select"), e -> {
			if (Job1ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				WorldsmodMod.PACKET_HANDLER.sendToServer(new JobGUIGui.ButtonPressedMessage(1, x, y, z));
				JobGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// This runs every frame with a new ImmutableMap whose only entry is the player
				// under "entity". On false the button is not drawn at all.
				if (Job1ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The right Select sits at x 229, sends id 2 and is gated by Job2ReturnProcedure in both
		// places.
		this.func_230480_a_(new Button(this.field_147003_i + 229, this.field_147009_r + 143, 55, 20, new StringTextComponent("Select"), e -> {
			if (Job2ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				WorldsmodMod.PACKET_HANDLER.sendToServer(new JobGUIGui.ButtonPressedMessage(2, x, y, z));
				JobGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (Job2ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The right Next sits at x 180 and sends id 3. Id 3 belongs to the right column and id 4
		// to the left, so the ids do not follow the order on screen.
		this.func_230480_a_(new Button(this.field_147003_i + 180, this.field_147009_r + 143, 45, 20, new StringTextComponent("Next"), e -> {
			if (Job2ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				WorldsmodMod.PACKET_HANDLER.sendToServer(new JobGUIGui.ButtonPressedMessage(3, x, y, z));
				JobGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (Job2ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The left Next sits at x 29 and sends id 4. Like the left Select, Job1ReturnProcedure
		// gates both its click and its drawing.
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 143, 45, 20, new StringTextComponent("Next"), e -> {
			if (Job1ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				WorldsmodMod.PACKET_HANDLER.sendToServer(new JobGUIGui.ButtonPressedMessage(4, x, y, z));
				JobGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (Job1ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
