/*
 * Clears four player variables of the entity, job1, job2, loggedjob1 and loggedjob2, to the empty
 * string, and stops without changes when the entity dependency is missing.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ResetJobsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A warning is logged only when the key is absent; a key mapped to null returns
			// silently.
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure ResetJobs!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			final String _setval = "";
			// Each field is written in its own ifPresent block and synced right after, so one call
			// sends four syncs; without the capability nothing is written.
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.loggedjob1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.loggedjob2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
