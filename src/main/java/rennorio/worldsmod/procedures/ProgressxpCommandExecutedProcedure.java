/*
 * Runs ExperienceProcedure for the command's entity with a fresh map that holds only the entity.
 * Level progress is therefore recomputed from the current Experience, and Experience itself is not
 * changed.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * "/progressxp" brings Level and NeededXP up to the Experience the entity has.
 */
public class ProgressxpCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns without logging; only a missing key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure ProgressxpCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ExperienceProcedure.executeProcedure($_dependencies);
		}
	}
}
