/*
 * Parses the command words into a new Money value through addOrSet and writes it to the player's
 * capability with a sync; a null result means no write. addOrSet is package-visible so
 * RealmExperienceProcedure reuses the same parsing for Experience.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * "/setmoney add N" adds N to Money and "/setmoney set N" sets Money to N. Any other form changes
 * nothing.
 */
public class SetMoneyCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SetMoneyCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency cmdparams for procedure SetMoneyCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// When the capability is absent, current comes from a default object and the ifPresent
		// below writes nothing.
		Double value = addOrSet(cmdparams, (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Money);
		if (value != null) {
			final double _setval = value;
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	/**
	 * The new value of a variable that holds current, for the words "add N" or "set N" under "0"
	 * and "1"; null for another mode word or a missing or non-numeric N.
	 */
	static Double addOrSet(HashMap cmdparams, double current) {
		double number;
		try {
			// A missing "1" casts to null and parseDouble throws NullPointerException, so
			// "/setmoney set" gives null. Text such as "lots" throws NumberFormatException
			// instead.
			number = Double.parseDouble((String) cmdparams.get("1"));
		} catch (NullPointerException | NumberFormatException e) {
			return null;
		}
		// parseDouble accepts "NaN" and "Infinity", so those values are refused here rather than
		// stored.
		if (Double.isNaN(number) || Double.isInfinite(number))
			return null;
		// With current 500, "add 250" gives 750. The mode word is matched exactly, so "Add" gives
		// null.
		if ("add".equals(cmdparams.get("0")))
			return current + number;
		if ("set".equals(cmdparams.get("0")))
			return number;
		return null;
	}
}
