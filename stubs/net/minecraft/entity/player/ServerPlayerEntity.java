// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.entity.player;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	/** The client this player plays on; only the player at the console has one. */
	public ClientPlayerEntity client;
	/** The boss bars this player is shown. */
	public final Set<ServerBossInfo> bossBars = new LinkedHashSet<>();
	private int windowId;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	public int nextWindowId() {
		return windowId = windowId % 100 + 1;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// Action-bar messages are dropped here, and chat goes to the server's list instead of to a
		// client.
		if (!actionBar)
			field_71133_b.chat.add("[" + func_195047_I_() + "] " + message.getString());
	}

	@Override
	public boolean func_211513_k(int level) {
		return field_71133_b.getOpLevel(func_195047_I_()) >= level;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, new Vector3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()), func_71121_q(), field_71133_b.getOpLevel(func_195047_I_()));
	}

	/** Closes the container on the server only. */
	public void func_71128_l() {
		super.func_71053_j();
	}

	/** Closes the container here and the screen on the player's client. */
	@Override
	public void func_71053_j() {
		func_71128_l();
		if (client != null)
			client.func_175159_q();
	}
}
