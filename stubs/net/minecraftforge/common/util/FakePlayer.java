// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/** A player no one plays, for code that needs one; it is in no player list. */
public class FakePlayer extends ServerPlayerEntity {
	/**
	 * Forge's constructor takes a GameProfile, not a name.
	 */
	public FakePlayer(ServerWorld world, String name) {
		super(world.func_73046_m(), world, name);
	}
}
