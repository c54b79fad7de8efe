/*
 * Binds a client key and forwards its press to the server as an empty message. clientLoad creates
 * and registers the key, then subscribes this object to the Forge event bus. onKeyInput sends
 * KeyBindingPressedMessage, and the handler runs OpenRealmMenuProcedure for the sending player on
 * the main thread.
 */
package rennorio.worldsmod.keybind;

import org.lwjgl.glfw.GLFW;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModElements;
import rennorio.worldsmod.procedures.OpenRealmMenuProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The key "I": pressed on the client with no screen open, it asks the server to open the Ingame
 * Menu (RealmMenu) for the player.
 */
@WorldsmodModElements.ModElement.Tag
public class IngameMenuKeyBinding extends WorldsmodModElements.ModElement {
	/**
	 * Only set in clientLoad, so onKeyInput relies on that having run first.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public IngameMenuKeyBinding(WorldsmodModElements instance) {
		super(instance, 1);
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.worldsmod.ingame_menu", GLFW.GLFW_KEY_I, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// Registering this instance is what makes onKeyInput receive key events; it comes after
		// keys is set because onKeyInput reads it.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// GLFW_PRESS excludes repeat and release actions, so holding the key sends only one
		// message.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getAction() == GLFW.GLFW_PRESS && keys.func_197976_a(event.getKey(), event.getScanCode()))
			WorldsmodMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	/** The press, sent to the server; it carries nothing more. */
	public static class KeyBindingPressedMessage {
		public KeyBindingPressedMessage() {
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
		}

		/**
		 * Writes nothing, matching the buffer constructor that reads nothing, so the payload is
		 * empty.
		 */
		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Network handlers run off the main thread, so the procedure is queued onto it.
			context.enqueueWork(() -> {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", context.getSender());
				OpenRealmMenuProcedure.executeProcedure($_dependencies);
			});
			// Marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
