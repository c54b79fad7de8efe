/*
 * Runs while the in-game options screen is open and copies two checkbox states from the guistate
 * map into the entity's capability. OverlayOn goes into EnableOverlay, and ChatMassenges goes into
 * PlayerMasseges. Both fields are written and synced on every call, whether or not they changed.
 * PlayerMasseges gates the level-up chat line in the Experience procedures, and EnableOverlay is
 * the flag the overlay check procedures return.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;

public class IngameOptionsGUIWhileThisGUIIsOpenTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER
						.warn("Failed to load dependency entity for procedure IngameOptionsGUIWhileThisGUIIsOpenTick!");
			return;
		}
		// Both entity and guistate must be non-null; either one missing ends the call before any
		// flag is written.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				WorldsmodMod.LOGGER
						.warn("Failed to load dependency guistate for procedure IngameOptionsGUIWhileThisGUIIsOpenTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// A missing checkbox entry counts as unchecked and falls to the else branch, which sets
		// the flag to false.
		if (guistate.get("checkbox:OverlayOn") != null && ((CheckboxButton) guistate
				.get("checkbox:OverlayOn")).func_212942_a()) {
			{
				boolean _setval = true;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnableOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnableOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The key "checkbox:ChatMassenges" is matched exactly, so it must equal the key the screen
		// stores for that checkbox, or the flag is always false.
		if (guistate.get("checkbox:ChatMassenges") != null && ((CheckboxButton) guistate
				.get("checkbox:ChatMassenges")).func_212942_a()) {
			{
				boolean _setval = true;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerMasseges = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerMasseges = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
