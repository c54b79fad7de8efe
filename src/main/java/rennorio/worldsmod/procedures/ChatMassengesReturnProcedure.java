/*
 * Returns the PlayerMasseges flag as stored in the player-variables capability, reading a fresh
 * default instance when the capability is absent.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ChatMassengesReturnProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure ChatMassengesReturn!");
			// With no entity the result is false, the same as a false flag.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (true == (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).PlayerMasseges) {
			return true;
		}
		return false;
	}
}
