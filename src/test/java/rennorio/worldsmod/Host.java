/*
 * Test helper that builds Console instances around the loaded mod and reads a player's
 * PlayerVariables through the capability. startFresh deletes each named player's saved file, so
 * tests begin from default variables. start makes sure the gear folder exists, then constructs the
 * Console and wraps any failure in IllegalStateException.
 */
package rennorio.worldsmod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import console.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/** Starts the console example around the loaded mod, and reads a player's variables. */
public final class Host {
	private Host() {
	}

	/** Starts with the players' saved data gone. */
	public static Console startFresh(String... args) throws IOException {
		for (String arg : args)
			Files.deleteIfExists(Paths.get("playerdata", arg + ".dat"));
		return start(args);
	}

	/** The game directory holds the folder that logging out writes the player's gear to. */
	public static Console start(String... args) {
		try {
			Files.createDirectories(Paths.get("config", "menucompanions", "player"));
			return new Console(args);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static WorldsmodModVariables.PlayerVariables vars(Entity entity) {
		// orElseThrow makes a missing capability fail the test instead of quietly reading
		// defaults.
		return entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	/** The console player's variables on its client. */
	public static WorldsmodModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}
}
