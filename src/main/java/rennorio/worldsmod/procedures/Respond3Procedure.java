/*
 * Returns true only when the entity's SpinWheel player variable equals 3; a missing entity
 * dependency gives false, and an absent capability is read through a fresh PlayerVariables.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Respond3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Respond3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).SpinWheel == 3) {
			return true;
		}
		return false;
	}
}
