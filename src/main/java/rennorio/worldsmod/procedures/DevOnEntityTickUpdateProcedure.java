/*
 * Each call ranks the entity into a stage by comparing func_110143_aJ with fractions of
 * func_110138_aP, renames the entity to match, adds back a stage-scaled amount through
 * func_70606_j, and occasionally applies an effect. Stage is a local variable, so nothing carries
 * over between calls.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class DevOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure DevOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Stage = 0;
		// The tiers are tested lowest first: under 1/4 is stage 3, under 1/2 is stage 2, and under
		// 1/1.5 is stage 1. Example: 30 of 100 gives stage 2.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 4) {
			entity.func_200203_b((new StringTextComponent("devhero " + "\u00A78" + "[Chaotic]")));
			Stage = 3;
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 2) {
			entity.func_200203_b((new StringTextComponent("devhero " + "\u00A76" + "[Draconic]")));
			Stage = 2;
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 1.5) {
			entity.func_200203_b((new StringTextComponent("devhero " + "\u00A75" + "[Wyvern]")));
			Stage = 1;
		}
		// The added amount is func_110138_aP / func_110143_aJ / (100 / Stage). Example: 30 of 100
		// at stage 2 adds about 0.067, and Stage 0 makes 100/Stage infinite, so nothing is added.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) >= (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 10) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)
								/ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) / (100 / Stage))));
			}
		}
		// Only a roll of 150 out of 0..150 passes, so about one call in 151 applies the effect.
		if (new Random().nextInt(151) >= 150) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 20, 1));
			}
		}
	}
}
