/*
 * Copies two text fields of an open screen into the entity's player variables and echoes them back
 * as chat messages. The guistate map supplies the widgets under the keys text:amountmoney and
 * text:Player; the amount is parsed to a number and stored in MoneySendAmount, the name is stored
 * unchanged in MoneySendReciever. Both messages read the stored values back, so they show what was
 * just written when the capability is present.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SendMoneyGUIWhileThisGUIIsOpenTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SendMoneyGUIWhileThisGUIIsOpenTick!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency guistate for procedure SendMoneyGUIWhileThisGUIIsOpenTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		{
			// Trims and parses the text; any failure, including the empty string from a missing
			// widget, stores 0, so "abc" becomes 0 and " 12.5 " becomes 12.5.
			final double _setval = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:amountmoney");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText());
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoneySendAmount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:Player");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoneySendReciever = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both messages go only to a PlayerEntity whose world's func_201670_d returns false, once
		// per call.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent("Reciever: " + "\u00A7a"
							+ (entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WorldsmodModVariables.PlayerVariables())).MoneySendReciever),
							(false));
		}
		// Math.round shows the amount as a whole number, so 12.5 is displayed as 13 and 12.4 as
		// 12.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent("Amount: " + "\u00A76"
							+ Math.round((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WorldsmodModVariables.PlayerVariables())).MoneySendAmount)),
							(false));
		}
	}
}
