/*
 * Returns the inverse of the PlayerMasseges flag from the player-variables capability, giving true
 * when the flag is false.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ChatMassegesReturnOffProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure ChatMassegesReturnOff!");
			// A missing or null entity yields false, the same result as a set flag, so callers
			// cannot tell the two cases apart.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (true == (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).PlayerMasseges) {
			return false;
		}
		return true;
	}
}
