/*
 * Defines the ProfileGUI screen as a mod element. Construction registers the button message and
 * the container type, named profile_gui at registry time, and subscribes this object to the Forge
 * event bus. On the client, setup links the type to ProfileGUIGuiWindow. While a player has this
 * screen open, onPlayerTick runs its procedure each tick. The only button, id 0, opens the realm
 * menu.
 */
package rennorio.worldsmod.gui;

import rennorio.worldsmod.WorldsmodModElements;
import rennorio.worldsmod.procedures.OpenRealmMenuProcedure;
import rennorio.worldsmod.procedures.ProfileGUIWhileThisGUIIsOpenTickProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The ProfileGUI screen: its container type, the window that shows it on the client, and what
 * its buttons do, on both sides.
 */
@WorldsmodModElements.ModElement.Tag
public class ProfileGUIGui extends WorldsmodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Set once in the constructor. GuiContainerMod, clientLoad and onPlayerTick's type check all
	 * depend on the same class.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public ProfileGUIGui(WorldsmodModElements instance) {
		super(instance, 10);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// The registry name is applied only when WorldsmodMod handles the container registry
		// event.
		elements.containers.add(() -> containerType.setRegistryName("profile_gui"));
		// Needed for onPlayerTick to be called at all. Without it, the profile procedure would
		// never run while the screen is open.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Queued to the main thread, because setup handlers can run in parallel.
		event.enqueueWork(() -> ScreenManager.func_216911_a(containerType, ProfileGUIGuiWindow::new));
	}

	/** While this screen's container is open, each player tick runs ProfileGUIWhileThisGUIIsOpenTickProcedure. */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		PlayerEntity entity = event.player;
		// Running only in the END phase limits the procedure to one run per player tick. The
		// instanceof test picks out this class's GuiContainerMod alone, because other screens use
		// their own nested classes. The event fires for players on both sides, so the procedure
		// can run client-side too.
		if (event.phase == TickEvent.Phase.END && entity.field_71070_bA instanceof GuiContainerMod) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProfileGUIWhileThisGUIIsOpenTickProcedure.executeProcedure($_dependencies);
		}
	}

	public static class GuiContainerMod extends ModGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModGuiButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			message.handle(contextSupplier, ProfileGUIGui::handleButtonAction);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		// Every id except 0 is ignored, and x, y and z do not reach the procedure. Only the player
		// is passed.
		if (buttonID == 0)
			OpenRealmMenuProcedure.executeProcedure($_dependencies);
	}
}
