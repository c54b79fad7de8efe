/*
 * Checks that closing the console, which logs the player out, writes player1.json into the gear
 * folder with the player's equipment. The file is deleted first, so the read afterwards can only
 * see what this logout wrote.
 */
package rennorio.worldsmod;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static rennorio.worldsmod.Host.startFresh;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import console.Console;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

class PlayerGearMainMenuProcedureTest {
	@Test
	void logoutWritesTheGearOfThePlayer() throws Exception {
		Console console = startFresh("Knight");
		Path folder = Paths.get("config", "menucompanions", "player");
		Files.deleteIfExists(folder.resolve("player1.json"));
		ServerPlayerEntity player = console.player();
		// Only the main hand is filled, so the test can tell the empty armour slots, read as air,
		// from the held sword.
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_234754_kI_));
		console.close();
		String json = new String(Files.readAllBytes(folder.resolve("player1.json")), "UTF-8");
		assertTrue(json.contains("ArmorItems: [{Count: 1, id: \\\"minecraft:air\\\"}"), json);
		assertTrue(json.contains("HandItems: [{Count: 1, id: \\\"minecraft:netherite_sword\\\"}"), json);
	}
}
