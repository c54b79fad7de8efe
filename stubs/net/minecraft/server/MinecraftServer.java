// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

/** The server side: one world, its players and its commands. */
public class MinecraftServer {
	private final ServerWorld world;
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final Map<String, Integer> opLevels = new HashMap<>();
	/** Every chat line a player got, as "[name] text". */
	public final List<String> chat = new ArrayList<>();

	public MinecraftServer(Difficulty difficulty) {
		this.world = new ServerWorld(this, difficulty, new Scoreboard());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.func_197054_a()));
	}

	public ServerWorld func_241755_D_() {
		return world;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public int getOpLevel(String name) {
		return opLevels.getOrDefault(name, 0);
	}

	public void setOpLevel(String name, int level) {
		opLevels.put(name, level);
	}

	/** One tick: the world's entities, then each player's tick events. */
	public void tick() {
		world.tick();
		for (ServerPlayerEntity player : new ArrayList<>(playerList.func_181057_v())) {
			// START and END are posted back to back with no player update between them, unlike
			// Minecraft, where the player's own tick runs between the two.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
