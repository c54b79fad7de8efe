// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.network.NetworkRegistry;

/** The client of the player at the console: its world, its player and the screen it shows. */
public class Minecraft {
	/**
	 * This is a fixed scaled window size; the game takes it from the real window and the GUI
	 * scale.
	 */
	public static final int WIDTH = 427, HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	/** Every chat line the client player got. */
	public final List<String> chat = new ArrayList<>();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** Closes the old screen, then shows and lays out the new one. */
	public void func_147108_a(Screen screen) {
		// Unlike the game, no GuiOpenEvent is posted, and a null screen never brings up the main
		// menu or the death screen.
		Screen old = field_71462_r;
		field_71462_r = null;
		if (old != null)
			old.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, WIDTH, HEIGHT);
	}

	/** Joins the server's world as that player, or its respawned entity. */
	public void join(ServerPlayerEntity player, int permissionLevel) {
		func_147108_a(null);
		field_71441_e = new ClientWorld(player.field_70170_p.func_175659_aa());
		field_71439_g = new ClientPlayerEntity(this, field_71441_e, player, permissionLevel);
		player.client = field_71439_g;
	}

	public void leave() {
		func_147108_a(null);
		field_71439_g = null;
		field_71441_e = null;
	}

	/** Runs one input of the player, then the packets it sent reach the server. */
	public void input(Runnable action) {
		action.run();
		NetworkRegistry.deliverToServer();
	}

	/** A key press: the open screen takes it, else it is posted as a key input. */
	public void pressKey(int key) {
		input(() -> {
			if (field_71462_r != null)
				field_71462_r.func_231046_a_(key, 0, 0);
			else
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, 1, 0));
		});
	}

	public void tick() {
		if (field_71439_g != null) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, field_71439_g));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, field_71439_g));
		}
		if (field_71462_r != null)
			field_71462_r.func_231023_e_();
		NetworkRegistry.deliverToServer();
	}
}
