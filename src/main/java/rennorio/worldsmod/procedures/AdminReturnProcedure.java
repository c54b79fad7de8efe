/*
 * Reads the entity from the dependency map and reports a permission check on it.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class AdminReturnProcedure {
	/**
	 * True when the entity has permission level 4; a null or absent entity gives false.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key mapped to null returns false without a warning; only a missing key is logged.
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure AdminReturn!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return entity.func_211513_k(4);
	}
}
