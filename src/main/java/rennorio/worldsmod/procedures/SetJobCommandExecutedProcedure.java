/*
 * Validates both command words before writing anything. cmdparams "0" must be 1 or 2, and "1" must
 * be one of the three job names, matched exactly and case-sensitively. A valid pair writes the job
 * to both the slot and its logged copy in one capability update with one sync. SetJobTextProcedure
 * then runs with only the entity.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * "/setjob 1 JOB" sets job1 and loggedjob1, "/setjob 2 JOB" job2 and loggedjob2, to one of the
 * jobs Warlock, Technician and Blacksmith; then the job text follows. Any other form changes
 * nothing.
 */
public class SetJobCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SetJobCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency cmdparams for procedure SetJobCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		final String slot = (String) cmdparams.get("0");
		final String job = (String) cmdparams.get("1");
		// A missing word reads as null, which neither list contains, so "/setjob 1" returns here.
		if (!Arrays.asList("1", "2").contains(slot) || !Arrays.asList("Warlock", "Technician", "Blacksmith").contains(job))
			return;
		entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Only "1" or "2" can reach this point, so anything other than "1" means slot 2.
			if ("1".equals(slot)) {
				capability.job1 = job;
				capability.loggedjob1 = job;
			} else {
				capability.job2 = job;
				capability.loggedjob2 = job;
			}
			capability.syncPlayerVariables(entity);
		});
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SetJobTextProcedure.executeProcedure($_dependencies);
		}
	}
}
