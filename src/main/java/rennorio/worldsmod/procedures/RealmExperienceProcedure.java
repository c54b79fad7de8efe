/*
 * Computes the new Experience from the command words with
 * SetMoneyCommandExecutedProcedure.addOrSet and stores it on the player's capability with a sync.
 * It then runs ExperienceProcedure so that Level and NeededXP follow. Both the entity and the
 * cmdparams map must be present.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * "/setrealmxp add N" adds N to Experience and "/setrealmxp set N" sets it to N; then the level
 * follows through ExperienceProcedure. Any other form changes nothing.
 */
public class RealmExperienceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure RealmExperience!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency cmdparams for procedure RealmExperience!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// With a current Experience of 1000, "add 500" gives 1500 and "set 200" gives 200; any
		// malformed form gives null.
		Double value = SetMoneyCommandExecutedProcedure.addOrSet(cmdparams, (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Experience);
		// On null, both the write and the level recalculation are skipped, so the command has no
		// effect at all.
		if (value != null) {
			{
				final double _setval = value;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Experience = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This runs after the write so that ExperienceProcedure sees the new Experience.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ExperienceProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
