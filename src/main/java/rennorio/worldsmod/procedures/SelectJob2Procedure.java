/*
 * Reads Level and job2 from the player's capability, falling back to a default object when it is
 * absent. loggedjob2 is written only through ifPresent, so an entity without the capability is
 * never changed.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Makes the job shown in slot 2, job2, the player's logged job 2, from Level 56 on; below that
 * nothing changes.
 */
public class SelectJob2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SelectJob2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The bound is inclusive: Level 56 passes and Level 55 does not.
		if ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Level >= 56) {
			// The value is read before the write so the lambda below can capture it as a final
			// local.
			String _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).job2;
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.loggedjob2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
