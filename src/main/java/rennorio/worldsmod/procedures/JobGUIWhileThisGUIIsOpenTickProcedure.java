/*
 * Fills in Warlock for either job slot whose stored value is the empty string. It then refreshes
 * the job text through SetJobTextProcedure on every call, whether or not anything was filled in.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class JobGUIWhileThisGUIIsOpenTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER
						.warn("Failed to load dependency entity for procedure JobGUIWhileThisGUIIsOpenTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The two slots are checked on their own, so one call can fill both job1 and job2; any
		// non-empty value is kept as it is.
		if (("")
				.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
			String _setval = ("Warlock");
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Without the capability, a fresh PlayerVariables supplies the value read here, but the
		// ifPresent write below then changes nothing.
		if (("")
				.equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
			String _setval = ("Warlock");
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Runs after both fills, so the text is built from the updated jobs.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SetJobTextProcedure.executeProcedure($_dependencies);
		}
	}
}
