/*
 * Fills in realm information for a player on login. A nested Forge event subscriber builds a
 * dependency map from the login event and passes it to executeProcedure, which reads the world's
 * difficulty to store a coloured RealmInfo label and an EPMultiplier, then stores the entity's
 * display name as text in PlayerDisplayName. Each variable is written and synced on its own.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SetWorldinfoProcedure {
	/**
	 * Mod.EventBusSubscriber lets Forge register the static onPlayerLoggedIn handler, so the
	 * procedure runs on each PlayerLoggedInEvent without explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Entity entity = event.getPlayer();
			HashMap<String, Object> dependencies = new HashMap<>();
			// Position and the event are placed in the map too, though executeProcedure reads only
			// entity and world.
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SetWorldinfo!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency world for procedure SetWorldinfo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Easy maps to a 0.5 multiplier, Normal to 1 and Hard to 2; any other difficulty, such as
		// Peaceful, matches no branch and leaves RealmInfo and EPMultiplier at their earlier
		// values. The section-sign codes colour the difficulty word and reset formatting after it.
		if (world.func_175659_aa() == Difficulty.EASY) {
			{
				final String _setval = "Realm Difficulty: " + "\u00A7a" + "Easy" + "\u00A7r";
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RealmInfo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 0.5;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EPMultiplier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (world.func_175659_aa() == Difficulty.NORMAL) {
			{
				final String _setval = "Realm Difficulty: " + "\u00A76" + "Normal" + "\u00A7r";
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RealmInfo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 1;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EPMultiplier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (world.func_175659_aa() == Difficulty.HARD) {
			{
				final String _setval = "Realm Difficulty: " + "\u00A74" + "Hard" + "\u00A7r";
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RealmInfo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 2;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EPMultiplier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// The display name is stored whatever the difficulty, flattened to a plain string with
			// getString.
			final String _setval = (entity.func_145748_c_().getString());
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerDisplayName = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
