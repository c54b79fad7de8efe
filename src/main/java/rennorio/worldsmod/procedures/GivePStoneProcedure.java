/*
 * Builds one stone block item tagged with the entity's display name under "owner" and its current
 * Level under "lvl". It hands the item to the entity if that entity is a player, then sets the
 * Stone flag to true. The Experience procedures clear that flag whenever the level changes.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GivePStoneProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure GivePStone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack StoneItem = new ItemStack(Blocks.field_150348_b);
		StoneItem.func_196082_o().func_74778_a("owner", entity.func_145748_c_().getString());
		// When the capability is absent, the stored lvl comes from a fresh default
		// PlayerVariables.
		StoneItem.func_196082_o().func_74780_a("lvl", (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Level);
		if (entity instanceof PlayerEntity) {
			StoneItem.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, StoneItem);
		}
		{
			// Stone is set to true even when the entity is not a player and received no item.
			boolean _setval = true;
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Stone = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
