package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Turns the stored tick count into an hours label and saves it as playtimeString.
 */
public class ProfileGUIWhileThisGUIIsOpenTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure ProfileGUIWhileThisGUIIsOpenTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: 90000 ticks / 720 = 125, floored and divided by 100 gives 1.25, stored as
		// "1.25h "; a whole hour shows as "1.0h ".
		// playtime is counted in ticks; show hours with two decimals
		String playtime = ((Math.floor((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).playtime / 720) / 100)) + "h ";
		{
			final String _setval = playtime;
			// Without the player capability, the old string stays and nothing is synced.
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playtimeString = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
