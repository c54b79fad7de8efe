/*
 * Flips the entity's EnableOverlay flag, turning false into true and true into false. The new
 * value is stored through the player-variables capability and followed by syncPlayerVariables.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class OverlayButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure OverlayButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the read falls back to a fresh PlayerVariables, but both writes
		// go through ifPresent and so change nothing.
		if (false == (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).EnableOverlay) {
			boolean _setval = true;
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnableOverlay = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			boolean _setval = false;
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnableOverlay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
