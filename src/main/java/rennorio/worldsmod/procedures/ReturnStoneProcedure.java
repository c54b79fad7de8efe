/*
 * Returns true when the entity's boolean Stone player variable is false, the opposite of
 * ReturnNegStone; a missing entity dependency still gives false, so both can return false
 * together.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ReturnStoneProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure ReturnStone!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Stone) {
			return true;
		}
		return false;
	}
}
