/*
 * Checks that the dependency map carries an entity, then passes it to the shared ModGuiContainer
 * opener with the screen name and a constructor for that screen's container.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.gui.WheeloffortuneGUIGui;
import rennorio.worldsmod.gui.ModGuiContainer;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Opens the WheeloffortuneGUI screen for the entity, when it is a player on the server.
 */
public class OpenWheeloffortuneGUIProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns here without any log line; only a key
		// that is missing altogether is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure OpenWheeloffortuneGUI!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ModGuiContainer.open(entity, "WheeloffortuneGUI", WheeloffortuneGUIGui.GuiContainerMod::new);
	}
}
