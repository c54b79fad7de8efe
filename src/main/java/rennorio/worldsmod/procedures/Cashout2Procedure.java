/*
 * Exchanges 10 of the player's Money from the synced player-variables capability for one iron-coin
 * item. It follows the same check, deduct, sync, then give order as the other cashout procedures;
 * only the price and the item change.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;
import rennorio.worldsmod.item.IronCoinItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Cashout2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Cashout2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check uses >=, so an exact balance of 10 qualifies and leaves 0.
		if ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Money >= 10) {
			{
				// Example: Money 25 is written back as 15; the fresh PlayerVariables from orElse
				// is only read and never stored.
				double _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).Money - 10;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(IronCoinItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
