// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.server.management;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/** The players on the server; their data is kept in playerdata/<name>.dat under the game directory. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity player : players)
			if (player.func_195047_I_().equalsIgnoreCase(name))
				return player;
		return null;
	}

	private static Path dataFile(String name) {
		// Files are named after the player's name under the game directory, where Minecraft names
		// them by UUID in the world's playerdata folder.
		return FMLPaths.GAMEDIR.get().resolve("playerdata").resolve(name + ".dat");
	}

	/** Reads the player's saved capabilities, gives the first player the client, then posts the login. */
	public ServerPlayerEntity login(String name, boolean withClient) throws IOException {
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), name);
		if (Files.exists(dataFile(name))) {
			try (InputStream in = Files.newInputStream(dataFile(name))) {
				// Only the ForgeCaps compound is read back here, where Minecraft restores the
				// player's whole saved tag.
				player.deserializeCaps(CompoundNBT.read(new DataInputStream(in)).func_74775_l("ForgeCaps"));
			}
		}
		players.add(player);
		server.func_241755_D_().addPlayer(player);
		if (withClient)
			Minecraft.func_71410_x().join(player, server.getOpLevel(name));
		broadcast("\u00A7e" + name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(ServerPlayerEntity player) throws IOException {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		CompoundNBT data = new CompoundNBT();
		// Only the capabilities are saved here, where Minecraft saves the player's whole tag.
		data.func_218657_a("ForgeCaps", player.serializeCaps());
		Files.createDirectories(dataFile(player.func_195047_I_()).getParent());
		try (OutputStream out = Files.newOutputStream(dataFile(player.func_195047_I_()))) {
			data.write(new DataOutputStream(out));
		}
		server.func_241755_D_().removePlayer(player);
		players.remove(player);
		if (player.client != null)
			Minecraft.func_71410_x().leave();
		broadcast("\u00A7e" + player.func_195047_I_() + " left the game");
	}

	/** Respawn: a new entity replaces the player's, on the server and on its client. */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean conqueredEnd) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), old.func_195047_I_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !conqueredEnd));
		old.func_70106_y();
		server.func_241755_D_().removePlayer(old);
		players.set(players.indexOf(old), player);
		server.func_241755_D_().addPlayer(player);
		if (old.client != null)
			Minecraft.func_71410_x().join(player, server.getOpLevel(player.func_195047_I_()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}

	public void broadcast(String message) {
		for (ServerPlayerEntity player : players)
			player.func_146105_b(new StringTextComponent(message), false);
	}
}
