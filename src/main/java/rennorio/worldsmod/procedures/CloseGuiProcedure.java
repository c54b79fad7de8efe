/*
 * Gets the entity from the dependency map and calls func_71053_j on it when it is a PlayerEntity.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Closes the player's open screen, on the side it runs and on the other.
 */
public class CloseGuiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Warns only when the key is missing; a null value returns silently.
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure CloseGui!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities are ignored.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
