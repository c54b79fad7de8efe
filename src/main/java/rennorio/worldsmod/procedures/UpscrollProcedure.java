/*
 * Raises Marketplacepagenumber by one, then writes MarketplacepageString built from the new page,
 * each in its own capability update and sync. The label step reads the capability again instead of
 * reusing the computed number, so it depends on the first write having happened. Without the
 * capability, both reads fall back to a default object and nothing is written.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Moves the marketplace page on by one and rebuilds its label.
 */
public class UpscrollProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Upscroll!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// There is no upper bound.
			double _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).Marketplacepagenumber + 1;
			// From page 1 this stores 2, and the label then reads "Page", a formatting code, and
			// 2.
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Marketplacepagenumber = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// This reads the page just written, so the label matches it. Math.round returns a
			// long, so 2.0 shows as 2 rather than 2.0.
			String _setval = "Page " + "\u00A7a" + (Math
					.round((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).Marketplacepagenumber));
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.MarketplacepageString = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
