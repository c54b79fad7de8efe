// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends PlayerEntity {
	private final Minecraft mc;
	/** This player on the server. */
	public final ServerPlayerEntity serverPlayer;
	private final int permissionLevel;

	public ClientPlayerEntity(Minecraft mc, ClientWorld world, ServerPlayerEntity serverPlayer, int permissionLevel) {
		super(world, serverPlayer.func_195047_I_());
		this.mc = mc;
		this.serverPlayer = serverPlayer;
		this.permissionLevel = permissionLevel;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// Action-bar messages are dropped here; the game shows them above the hotbar.
		if (!actionBar)
			mc.chat.add("[" + func_195047_I_() + " on the client] " + message.getString());
	}

	@Override
	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}

	/** Closes the screen here and the container on the server. */
	@Override
	public void func_71053_j() {
		func_175159_q();
		// The game sends a close-window packet instead of making this direct call.
		serverPlayer.func_71128_l();
	}

	/** Closes the container and the screen on the client only. */
	public void func_175159_q() {
		super.func_71053_j();
		mc.func_147108_a(null);
	}
}
