/*
 * Exchanges 10000 Money, the highest price among the cashout procedures, for one netherite-coin
 * item. The balance in the player-variables capability is checked, reduced and synced, and then
 * the coin is given.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;
import rennorio.worldsmod.item.NetheriteCoinItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class Cashout6Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure Cashout6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: Money 9999 fails and nothing happens, while 10000 passes and ends at 0.
		if ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Money >= 10000) {
			{
				double _setval = (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorldsmodModVariables.PlayerVariables())).Money - 10000;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							// Because the write and the sync sit inside ifPresent, they happen
							// only when the entity actually has the capability.
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(NetheriteCoinItem.block);
				_setstack.func_190920_e(1);
				// giveItemToPlayer drops any part of the stack that finds no room in the
				// inventory.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
