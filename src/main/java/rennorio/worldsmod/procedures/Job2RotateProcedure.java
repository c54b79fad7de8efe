/*
 * Moves the entity's second job one step along a cycle on each call: Nothing to Warlock, Warlock
 * to Technician, Technician to Blacksmith, and Blacksmith back to Warlock. It then refreshes the
 * job text through SetJobTextProcedure. Both the step and the refresh run only when
 * Job2ReturnProcedure reports that loggedjob2 is not locked.
 */
package rennorio.worldsmod.procedures;

import com.google.common.collect.ImmutableMap;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class Job2RotateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns quietly; only a missing key writes the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Job2Rotate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When loggedjob2 is locked, this skips both the rotation and the text refresh, so nothing
		// changes.
		if (true == (Job2ReturnProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
			// The if-else chain tests the current value once per branch, so one call moves exactly
			// one step: Technician becomes Blacksmith, not Warlock.
			if (("Nothing")
					.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
				String _setval = ("Warlock");
				// The write goes through ifPresent, so an entity without the capability keeps its
				// values; syncPlayerVariables runs only after job2 is stored.
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.job2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (("Warlock")
					.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
				String _setval = ("Technician");
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.job2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (("Technician")
					.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
				String _setval = ("Blacksmith");
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.job2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (("Blacksmith")
					.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
				String _setval = ("Warlock");
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.job2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A job2 outside the four names matches no branch and stays as it is, but the text
				// is still refreshed here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SetJobTextProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
