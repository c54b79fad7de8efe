/*
 * Cycles the entity's job1 choice through Warlock, Technician and Blacksmith, but only while
 * Job1ReturnProcedure reports that loggedjob1 is none of those three. After the check passes,
 * SetJobTextProcedure is run with the same entity, whether or not job1 changed.
 */
package rennorio.worldsmod.procedures;

import com.google.common.collect.ImmutableMap;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class Job1RotateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Job1Rotate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check gets the entity in an immutable map; a false result skips both the rotation
		// and the text update.
		if (true == Job1ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// Nothing becomes Warlock, Warlock becomes Technician, Technician becomes Blacksmith,
			// and Blacksmith wraps back to Warlock, so "Nothing" is only an entry point and never
			// returned to. Each branch reads job1 afresh, but the else-if chain means only one
			// step happens per call.
			if ((("Nothing")).equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
				{
					String _setval = ("Warlock");
					entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.job1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((("Warlock"))
					.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
				{
					String _setval = ("Technician");
					entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.job1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((("Technician")).equals(
					(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
				{
					String _setval = ("Blacksmith");
					entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.job1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((("Blacksmith")).equals(
					(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
				{
					// Wrapping to Warlock rather than to "Nothing" keeps the cycle at three jobs.
					String _setval = ("Warlock");
					entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.job1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A fresh mutable map is built for SetJobTextProcedure. It runs even when job1 matched
			// no branch, for example when job1 is null or an unknown value.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SetJobTextProcedure.executeProcedure($_dependencies);
		}
	}
}
