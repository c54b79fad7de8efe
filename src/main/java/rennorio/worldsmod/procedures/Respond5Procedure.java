/*
 * Returns true when the entity's SpinWheel player variable equals none of 1, 2, 3 and 4, the
 * values Respond1 to Respond4 test, so for a present entity exactly one of the five returns true.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Respond5Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Respond5!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is fetched again for each comparison; 0 or 5 passes all four checks and
		// yields true, while 3 fails the third and yields false.
		if ((1 != (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).SpinWheel
				&& 2 != (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).SpinWheel
				&& 3 != (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).SpinWheel
				&& 4 != (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).SpinWheel)) {
			return true;
		}
		return false;
	}
}
