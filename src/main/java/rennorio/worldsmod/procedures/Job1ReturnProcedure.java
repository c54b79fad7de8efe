/*
 * Reports whether loggedjob1 is still open: it returns false when loggedjob1 equals "Warlock",
 * "Technician" or "Blacksmith", and true for any other value. Job1RotateProcedure uses the result
 * to decide whether job1 may cycle.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Job1ReturnProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Job1Return!");
			// A missing entity also gives false, which blocks Job1RotateProcedure from rotating.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The literal is the receiver of each equals call, so a null loggedjob1 matches nothing
		// and the method returns true.
		if ((("Warlock")).equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob1)
				|| ((("Technician"))
						.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob1)
						|| (("Blacksmith")).equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WorldsmodModVariables.PlayerVariables())).loggedjob1))) {
			return false;
		}
		return true;
	}
}
