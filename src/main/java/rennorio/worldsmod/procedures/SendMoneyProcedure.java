/*
 * Transfers Money between two players' capabilities. It reads the sender's MoneySendAmount and
 * MoneySendReciever and looks up the receiver by that name in the server's player list. After
 * checking the amount and the balance, it subtracts from the sender, adds to the receiver, syncs
 * each player, and then sends both chat lines. Every check happens before either write, so a
 * failed check leaves both balances unchanged.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Moves MoneySendAmount from the entity to the online player named MoneySendReciever, on the
 * server, when that player is online, the amount is above 0 and the entity has that much. The
 * sender and the receiver each get a chat line.
 */
public class SendMoneyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SendMoney!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The null check here guards the chained server call used for the receiver lookup below.
		if (entity.field_70170_p.func_201670_d() || entity.field_70170_p.func_73046_m() == null)
			return;
		WorldsmodModVariables.PlayerVariables sender = entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables());
		final double amount = sender.MoneySendAmount;
		ServerPlayerEntity receiver = entity.field_70170_p.func_73046_m().func_184103_al().func_152612_a(sender.MoneySendReciever);
		// With Money 50 and an amount of 20, the transfer goes ahead and leaves the sender 30. An
		// amount of 0, a negative amount, or 60 returns here.
		if (receiver == null || amount <= 0 || sender.Money < amount)
			return;
		entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Money = capability.Money - amount;
			capability.syncPlayerVariables(entity);
		});
		receiver.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Money = capability.Money + amount;
			capability.syncPlayerVariables(receiver);
		});
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("You've sent " + "\u00A76" + Math.round(amount) + "$" + "\u00A7r" + " to "
					+ receiver.func_145748_c_().getString()), (false));
		receiver.func_146105_b(new StringTextComponent("You've received " + "\u00A76" + Math.round(amount) + "$" + "\u00A7r" + " from "
				+ entity.func_145748_c_().getString()), (false));
	}
}
