/*
 * Registers the WheeloffortuneGUI container type and its button message, then on the client binds
 * the type to WheeloffortuneGUIGuiWindow. An arriving ButtonPressedMessage is passed by handler to
 * handleButtonAction. That method runs SpinWheelProcedure for ID 0 or OpenRealmMenuProcedure for
 * ID 1, each time with a new map holding only the entity.
 */
package rennorio.worldsmod.gui;

import rennorio.worldsmod.WorldsmodModElements;
import rennorio.worldsmod.procedures.OpenRealmMenuProcedure;
import rennorio.worldsmod.procedures.SpinWheelProcedure;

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
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The WheeloffortuneGUI screen: its container type, the window that shows it on the client, and what
 * its buttons do, on both sides.
 */
@WorldsmodModElements.ModElement.Tag
public class WheeloffortuneGUIGui extends WorldsmodModElements.ModElement {
	/**
	 * Not passed to either procedure here, so nothing in this class uses its contents.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Filled by the constructor before clientLoad or GuiContainerMod can need it.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public WheeloffortuneGUIGui(WorldsmodModElements instance) {
		super(instance, 10);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		// setRegistryName is deferred inside the supplier; "wheeloffortune_gui" is attached when
		// that supplier is called.
		elements.containers.add(() -> containerType.setRegistryName("wheeloffortune_gui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Pairs containerType with the WheeloffortuneGUIGuiWindow constructor, deferred to the
		// main thread by enqueueWork.
		event.enqueueWork(() -> ScreenManager.func_216911_a(containerType, WheeloffortuneGUIGuiWindow::new));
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
			message.handle(contextSupplier, WheeloffortuneGUIGui::handleButtonAction);
		}
	}

	/**
	 * Each press checks ID 0 then 1; an ID such as 2 matches neither and returns without doing
	 * anything.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		if (buttonID == 0)
			SpinWheelProcedure.executeProcedure($_dependencies);
		else if (buttonID == 1)
			OpenRealmMenuProcedure.executeProcedure($_dependencies);
	}
}
