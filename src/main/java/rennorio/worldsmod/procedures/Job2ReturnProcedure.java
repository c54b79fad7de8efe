/*
 * Decides whether the entity's second job may still change. It answers true unless the stored
 * loggedjob2 is one of three fixed job names, and Job2RotateProcedure uses that answer as its
 * gate.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Job2ReturnProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false without logging; only a key that is absent is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Job2Return!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A match on any of the three names means the job is locked, so the result is false.
		if (("Warlock")
				.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob2)
				|| ("Technician")
						.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob2)
				|| ("Blacksmith")
						.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob2)) {
			return false;
		}
		return true;
	}
}
