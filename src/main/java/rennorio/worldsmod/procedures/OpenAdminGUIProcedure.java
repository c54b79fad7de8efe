/*
 * Takes the entity from the dependency map and passes it, with the name "AdminGUI" and
 * AdminGUIGui's container constructor, to ModGuiContainer.open.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.gui.AdminGUIGui;
import rennorio.worldsmod.gui.ModGuiContainer;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Opens the AdminGUI screen for the entity, when it is a player on the server.
 */
public class OpenAdminGUIProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a missing key is logged; a key mapped to null returns quietly.
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure OpenAdminGUI!");
			return;
		}
		// A value that is not an Entity would make this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		ModGuiContainer.open(entity, "AdminGUI", AdminGUIGui.GuiContainerMod::new);
	}
}
