// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	/**
	 * Opens the provider's container for the player on the server; on the player's client the
	 * container is made by its type from the extra data, and shown by the screen registered for it.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.func_201670_d())
			return;
		player.func_71128_l();
		int windowId = player.nextWindowId();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		// Forge rejects extra data over 32600 bytes; no size is checked here.
		extraDataWriter.accept(extraData);
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		// No slot listener is added and no PlayerContainerEvent.Open is posted here, which Forge
		// does next.
		player.field_71070_bA = container;
		ClientPlayerEntity client = player.client;
		ContainerType type = container.func_216957_a();
		ScreenManager.IScreenFactory factory = type == null ? null : ScreenManager.getScreenFactory(type);
		if (client == null || factory == null)
			return;
		Container clientContainer = type.create(windowId, client.field_71071_by, new PacketBuffer(extraData.buffer().copy()));
		client.field_71070_bA = clientContainer;
		Minecraft.func_71410_x().func_147108_a(factory.create(clientContainer, client.field_71071_by, containerSupplier.func_145748_c_()));
	}
}
