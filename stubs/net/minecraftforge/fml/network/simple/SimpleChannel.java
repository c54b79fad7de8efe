// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Messages go through bytes: encoded by their encoder, decoded on arrival and handed to their
 * handler. Towards a client they arrive at once; towards the server once the client's input has
 * been handled, as they would reach the server's thread.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Integer> indexByType = new HashMap<>();
	private final Map<Integer, Codec<?>> codecs = new HashMap<>();
	private final List<Runnable> toServer = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		if (codecs.containsKey(index))
			throw new IllegalArgumentException("message index " + index + " is taken on " + name);
		indexByType.put(type, index);
		codecs.put(index, new Codec<>(encoder, decoder, handler));
	}

	public <MSG> void sendToServer(MSG message) {
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g == null)
			return;
		ServerPlayerEntity sender = client.field_71439_g.serverPlayer;
		PacketBuffer bytes = encode(message);
		// The message waits in this queue until deliverToServer runs, whereas Forge sends it over
		// the connection at once.
		toServer.add(() -> receive(bytes, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		ServerPlayerEntity player = target.player;
		// A message to a player is decoded and handled at once on the caller's thread, where Forge
		// sends it over the network and runs the handler later on a network thread.
		if (player.client != null)
			receive(encode(message), new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	public void deliverToServer() {
		while (!toServer.isEmpty())
			toServer.remove(0).run();
	}

	@SuppressWarnings("unchecked")
	private <MSG> PacketBuffer encode(MSG message) {
		Integer index = indexByType.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("unregistered message " + message.getClass());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeInt(index);
		((Codec<MSG>) codecs.get(index)).encoder.accept(message, buffer);
		return buffer;
	}

	private void receive(PacketBuffer buffer, NetworkEvent.Context context) {
		codecs.get(buffer.readInt()).receive(buffer, context);
	}

	private static class Codec<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Codec(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		void receive(PacketBuffer buffer, NetworkEvent.Context context) {
			MSG message = decoder.apply(buffer);
			handler.accept(message, () -> context);
		}
	}
}
