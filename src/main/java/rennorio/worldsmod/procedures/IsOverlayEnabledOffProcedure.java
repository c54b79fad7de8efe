/*
 * Returns the EnableOverlay flag as stored, so true means the overlay is on, the same answer
 * IsOverlayEnabledProcedure gives. A missing or null entity yields false, and an entity without
 * the capability reads the default PlayerVariables value.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class IsOverlayEnabledOffProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure IsOverlayEnabledOff!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).EnableOverlay) {
			return true;
		}
		return false;
	}
}
