/*
 * Checks the balance first, then draws the spin, picks its payout, and writes both in one
 * capability update. SpinWheel and Money therefore always change together and reach the client in
 * a single sync.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;

/**
 * One spin of the Wheel of Fortune for 100 Money, drawn on the server: SpinWheel becomes a whole
 * number from 1 to 5, and the player wins what the picture for it shows: 1 single (100$), 2 triple
 * (300$), 3 double (200$), 4 quintuple (500$), 5 nothing. Below 100 Money nothing changes.
 */
public class SpinWheelProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SpinWheel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.field_70170_p.func_201670_d())
			return;
		if ((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).Money >= 100) {
			// nextInt(5) yields 0 to 4, so spin is 1 to 5, and spin - 1 indexes the payout table
			// directly.
			final int spin = 1 + new Random().nextInt(5);
			final double payout = new double[]{100, 300, 200, 500, 0}[spin - 1];
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpinWheel = spin;
				// The 100 stake and the payout are applied together: from 150, spin 2 gives 150 -
				// 100 + 300 = 350, and spin 5 gives 50.
				capability.Money = capability.Money - 100 + payout;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
