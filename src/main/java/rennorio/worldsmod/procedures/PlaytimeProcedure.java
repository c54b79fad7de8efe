/*
 * Adds one to the playtime player variable at the end of every player tick on the server side. A
 * Forge event subscriber builds the same kind of dependency map the other procedures take and
 * hands it to executeProcedure. That method reads the stored value, adds one, and writes the
 * result back through the capability with a sync to the player.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts the player's playtime in ticks: one more on each server tick.
 */
public class PlaytimeProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Requiring both the END phase and the server side counts each player once per tick,
			// rather than once per phase or once per side.
			if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Playtime!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the default object supplies the starting value, and the
		// ifPresent below writes nothing.
		final double _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).playtime + 1;
		entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playtime = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
