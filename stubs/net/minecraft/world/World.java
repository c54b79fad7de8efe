// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;

/** One side's world: its entities and players, no blocks. */
public abstract class World implements IWorld {
	private final boolean isRemote;
	private final Difficulty difficulty;
	private final Scoreboard scoreboard;
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<PlayerEntity> players = new ArrayList<>();

	protected World(boolean isRemote, Difficulty difficulty, Scoreboard scoreboard) {
		this.isRemote = isRemote;
		this.difficulty = difficulty;
		this.scoreboard = scoreboard;
	}

	@Override
	public boolean func_201670_d() {
		return isRemote;
	}

	@Override
	public Difficulty func_175659_aa() {
		return difficulty;
	}

	public Scoreboard func_96441_U() {
		return scoreboard;
	}


	public MinecraftServer func_73046_m() {
		return null;
	}

	/**
	 * Always adds the entity and returns true; the game's server world can refuse an entity and
	 * return false.
	 */
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}


	public List<Entity> getEntities() {
		return entities;
	}

	public List<PlayerEntity> func_217369_A() {
		return players;
	}
}
