// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.world.server;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, Difficulty difficulty, Scoreboard scoreboard) {
		super(false, difficulty, scoreboard);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/** Every player tracks every entity. */
	@Override
	public boolean func_217376_c(Entity entity) {
		// No EntityJoinWorldEvent is posted and nothing can refuse the entity, unlike Forge, where
		// a cancelled join keeps it out and returns false.
		super.func_217376_c(entity);
		for (PlayerEntity player : players)
			entity.func_184178_b((ServerPlayerEntity) player);
		return true;
	}

	public void addPlayer(ServerPlayerEntity player) {
		players.add(player);
		for (Entity entity : entities)
			entity.func_184178_b(player);
	}

	public void removePlayer(ServerPlayerEntity player) {
		players.remove(player);
		for (Entity entity : entities)
			entity.func_184203_c(player);
	}

	/** Ticks each entity, then takes out the ones no longer alive. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			entity.func_70071_h_();
		removeDead();
	}

	/** Takes out the entities no longer alive; their players stop tracking them. */
	public void removeDead() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.func_70089_S()) {
				entities.remove(entity);
				for (PlayerEntity player : players)
					entity.func_184203_c((ServerPlayerEntity) player);
			}
		}
	}
}
