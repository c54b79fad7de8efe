/*
 * Redeems the EP value stored in the item's tag. The value times the player's EPMultiplier is
 * added to Experience, and the player is told the raw value. The tag is then zeroed,
 * ExperienceProcedure runs with the entity, and one item is removed from the stack.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class EPBottleRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure EPBottleRightClickedInAir!");
			return;
		}
		// Both keys must be present and non-null: a missing key logs a warning, and a null value
		// returns silently.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency itemstack for procedure EPBottleRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			// Example: epvalue 50, EPMultiplier 2 and Experience 10 give 110.
			double _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorldsmodModVariables.PlayerVariables())).Experience
					+ (itemstack.func_196082_o().func_74769_h("epvalue")) * (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WorldsmodModVariables.PlayerVariables())).EPMultiplier;
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Experience = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// The message reports the unmultiplied epvalue. It must run before the tag is zeroed
		// below, or it would always report 0.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("You've gained \u00A75" + itemstack.func_196082_o().func_74769_h("epvalue") + "EP \u00A7rfrom a EP-Bottle"), false);
		}
		(itemstack.func_196082_o()).func_74780_a("epvalue", 0);
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// This runs after Experience has been written, and only the entity is passed to it.
			ExperienceProcedure.executeProcedure($_dependencies);
		}
		itemstack.func_190918_g(1);
	}
}
