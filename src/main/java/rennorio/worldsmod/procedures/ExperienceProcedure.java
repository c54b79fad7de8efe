/*
 * Recomputes an entity's level from its Experience capability value. When the result differs from
 * the stored Level, it clears Stone and stores the new Level. If PlayerMasseges is set, it also
 * tells the player and copies the level into the "realmlevel" scoreboard objective. NeededXP is
 * refreshed on every run, changed or not, and each capability write is followed by its own
 * syncPlayerVariables call.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;

public class ExperienceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the run. The warning is logged only when the key is absent, not when
		// it is present but maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Experience!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// lvl is floor(100 * (log base 1000 of Experience - 1)): 1000 XP gives 0, 10000 gives
		// floor(33.3) = 33, and 1000000 gives 100. Experience of 0 gives negative infinity, and a
		// negative value gives NaN, which never equals Level, so the branch below runs.
		double lvl = (Math.floor((100 * ((Math.log10((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Experience) / Math.log10(1000)) - 1))));

		if (lvl != (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Level) {
			{
				// Stone is cleared only when the level changes, which undoes the true set by
				// GivePStoneProcedure.
				boolean _setval = false;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Level is written before the message and the score read it back, so both show the
				// new value when the capability is present.
				double _setval = lvl;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (true == (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).PlayerMasseges) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You reached Level \u00A75"
							+ (Math.round((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WorldsmodModVariables.PlayerVariables())).Level)))), (false));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						// The objective is created on first use with ScoreCriteria.field_96641_b
						// and integer rendering; later runs find and reuse it.
						ScoreObjective _so = _sc.func_96518_b("realmlevel");
						if (_so == null)
							_so = _sc.func_199868_a("realmlevel", ScoreCriteria.field_96641_b,
									new StringTextComponent("realmlevel"), ScoreCriteria.RenderType.INTEGER);
						Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						_sco.func_96647_c(
								(int) (Math.round((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WorldsmodModVariables.PlayerVariables())).Level)));
					}
				}
			}
		}
		{
			// NeededXP inverts the level formula for lvl + 1 and floors it, so lvl 0 gives
			// floor(1000^1.01) = 1071 and lvl 100 gives floor(1000^2.01).
			double _setval = (Math.floor(Math.pow(1000, ((lvl + 1) / 100) + 1)));
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NeededXP = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
