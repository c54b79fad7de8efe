/*
 * Checks that the dependency map carries an entity, then passes it to the shared ModGuiContainer
 * opener with the WelcomeGUI screen name and a constructor for that screen's container.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.gui.ModGuiContainer;
import rennorio.worldsmod.gui.WelcomeGUIGui;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * "/openwelcomescreen" opens the Welcome screen for the entity, when it is a player on the server.
 */
public class OpenwelcomescreenCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns without logging; only a key that is
		// missing is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure OpenwelcomescreenCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ModGuiContainer.open(entity, "WelcomeGUI", WelcomeGUIGui.GuiContainerMod::new);
	}
}
