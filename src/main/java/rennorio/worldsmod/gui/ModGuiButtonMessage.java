/*
 * Carries a button click as four ints and runs it on the server. buffer writes buttonID, x, y and
 * z, and the PacketBuffer constructor reads them back in the same order, so the two must change
 * together. Each screen's ButtonPressedMessage subclass calls handle with its own
 * handleButtonAction.
 */
package rennorio.worldsmod.gui;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * A click on one of a screen's buttons, sent to the server: the button's id and the position the
 * screen was opened at.
 */
public class ModGuiButtonMessage {
	public final int buttonID, x, y, z;

	public ModGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public ModGuiButtonMessage(PacketBuffer buffer) {
		// Java evaluates arguments left to right, so the four reads fill buttonID, x, y and z in
		// the order buffer wrote them.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(ModGuiButtonMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/** Runs the screen's button action for the player who sent the click, on the server. */
	protected void handle(Supplier<NetworkEvent.Context> contextSupplier, ButtonAction action) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later, on the main thread rather than the network thread, and getSender
		// is read only inside that queued task.
		context.enqueueWork(() -> action.run(context.getSender(), buttonID, x, y, z));
		context.setPacketHandled(true);
	}

	public interface ButtonAction {
		void run(PlayerEntity entity, int buttonID, int x, int y, int z);
	}
}
