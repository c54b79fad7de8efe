/*
 * Takes an experience penalty when a player respawns. onPlayerRespawned packs the player into a
 * dependency map and calls executeProcedure, which needs only the entity key. The penalty equals
 * Level times EPMultiplier and is subtracted from the stored Experience. The player is then told
 * the rounded amount, and ExperienceProcedure is run with the same entity.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDiesProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// A respawn after leaving the End through its exit is not treated as a death, so no
		// penalty is taken on that path.
		if (event.isEndConquered())
			return;
		Entity entity = event.getPlayer();
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("x", entity.func_226277_ct_());
		$_dependencies.put("y", entity.func_226278_cu_());
		$_dependencies.put("z", entity.func_226281_cx_());
		$_dependencies.put("world", entity.field_70170_p);
		$_dependencies.put("entity", entity);
		$_dependencies.put("endconquered", event.isEndConquered());
		$_dependencies.put("event", event);
		executeProcedure($_dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerDiesProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Worked example: Experience 50, Level 4 and EPMultiplier 2.5 give 50 - 10 = 40.
			// Nothing clamps the result, so Experience can fall below zero.
			double _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).Experience
					- ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).Level
							* (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WorldsmodModVariables.PlayerVariables())).EPMultiplier);
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Experience = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The deduction leaves Level and EPMultiplier as they were, so this message shows the same
		// amount that was just taken, rounded by Math.round: 3 × 2.5 = 7.5 is shown as 8. The
		// message is sent only when the world is not remote.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent("You've lost \u00A75"
							+ Math.round((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WorldsmodModVariables.PlayerVariables())).Level * (entity.getCapability(
											WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WorldsmodModVariables.PlayerVariables())).EPMultiplier) + "EP\u00A7r"), false);
		}
		{
			// ExperienceProcedure runs after the new Experience is stored, so it sees the reduced
			// value.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ExperienceProcedure.executeProcedure($_dependencies);
		}
	}
}
