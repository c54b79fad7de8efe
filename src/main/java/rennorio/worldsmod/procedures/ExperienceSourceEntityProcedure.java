/*
 * Performs the same level update as ExperienceProcedure, but on the entity passed under
 * "sourceentity" instead of "entity". On a level change it clears Stone, writes Level, and, if
 * PlayerMasseges is on, sends the chat line and sets the player's "realmlevel" score. It then
 * always rewrites NeededXP. Every capability write syncs separately, so one run can sync up to
 * three times.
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

public class ExperienceSourceEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs a warning; a key mapped to null returns silently, and nothing is
		// written in either case.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ExperienceSourceEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Worked example: 100000 XP gives log base 1000 = 5/3, minus 1 is 0.667, times 100 is
		// 66.7, floored to 66.
		double lvl = (Math.floor((100 * ((Math.log10((sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Experience) / Math.log10(1000)) - 1))));

		// Level is a double, so the check compares against the floored value exactly; a stored
		// Level of 66.0 with 100000 XP skips the branch.
		if (lvl != (sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Level) {
			{
				boolean _setval = false;
				sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stone = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = lvl;
				sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (true == (sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).PlayerMasseges) {
				// The chat line goes only to a PlayerEntity, and only when func_201670_d on its
				// world is false; the scoreboard update below has no such check.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity)
							.func_146105_b(
									new StringTextComponent(("You reached Level \u00A75" + (Math.round(
											(sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WorldsmodModVariables.PlayerVariables())).Level)))),
									(false));
				}
				{
					Entity _ent = sourceentity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						// The objective is looked up by name and created only if missing, so all
						// players share the one "realmlevel" objective.
						ScoreObjective _so = _sc.func_96518_b("realmlevel");
						if (_so == null)
							_so = _sc.func_199868_a("realmlevel", ScoreCriteria.field_96641_b,
									new StringTextComponent("realmlevel"), ScoreCriteria.RenderType.INTEGER);
						Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						_sco.func_96647_c((int) (Math.round((sourceentity
								.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WorldsmodModVariables.PlayerVariables())).Level)));
					}
				}
			}
		}
		{
			// For lvl 66 this is floor(1000^1.67) = 102329, the floored Experience value at which
			// the formula reaches 67.
			double _setval = (Math.floor(Math.pow(1000, ((lvl + 1) / 100) + 1)));
			sourceentity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NeededXP = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
