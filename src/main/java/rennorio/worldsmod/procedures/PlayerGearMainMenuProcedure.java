/*
 * Writes a JSON description of a player's armor and held items to player1.json in the
 * menucompanions player folder under the game's config directory, whenever a player logs out. The
 * constructor registers the instance on the Forge event bus, so onPlayerLoggedOut receives each
 * logout. That handler packs the entity into a dependency map and calls the static
 * executeProcedure. executeProcedure reads the four armor slots and both hands and turns each item
 * into its registry name. It then writes a pretty-printed Gson tree of fixed display and model
 * settings, with the gear as an NBT-style string. Each logout replaces the file, so it holds only
 * the last player to log out.
 */
package rennorio.worldsmod.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModElements;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@WorldsmodModElements.ModElement.Tag
public class PlayerGearMainMenuProcedure extends WorldsmodModElements.ModElement {
	public PlayerGearMainMenuProcedure(WorldsmodModElements instance) {
		super(instance, 1);
		// Without this registration, onPlayerLoggedOut would never receive logout events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		Entity entity = event.getPlayer();
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("x", entity.func_226277_ct_());
		$_dependencies.put("y", entity.func_226278_cu_());
		$_dependencies.put("z", entity.func_226281_cx_());
		$_dependencies.put("world", entity.field_70170_p);
		$_dependencies.put("entity", entity);
		$_dependencies.put("event", event);
		executeProcedure($_dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER
						.warn("Failed to load dependency entity for procedure PlayerGearMainMenu!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor slot indices: 0 feet, 1 legs, 2 chest, 3 head
		ItemStack armorslot1 = (entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(
						EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a;
		ItemStack armorslot2 = (entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(
						EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
				: ItemStack.field_190927_a;
		ItemStack armorslot3 = (entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(
						EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
				: ItemStack.field_190927_a;
		ItemStack armorslot4 = (entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(
						EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a;
		ItemStack weaponslot1 = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
				: ItemStack.field_190927_a;
		ItemStack weaponslot2 = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
				: ItemStack.field_190927_a;
		// Empty slots, and every slot of an entity that is not living, hold the empty stack, whose
		// item is air, so they are written as minecraft:air.
		Item armoritem1 = armorslot1.func_77973_b();
		Item armoritem2 = armorslot2.func_77973_b();
		Item armoritem3 = armorslot3.func_77973_b();
		Item armoritem4 = armorslot4.func_77973_b();
		Item weaponitem1 = weaponslot1.func_77973_b();
		Item weaponitem2 = weaponslot2.func_77973_b();
		String armor1 = (armoritem1.getRegistryName()).toString();
		String armor2 = (armoritem2.getRegistryName()).toString();
		String armor3 = (armoritem3.getRegistryName()).toString();
		String armor4 = (armoritem4.getRegistryName()).toString();
		String weapon1 = (weaponitem1.getRegistryName()).toString();
		String weapon2 = (weaponitem2.getRegistryName()).toString();
		// File joins the parent folder path and the child name, giving player1.json inside the
		// player folder.
		File gearfile = new File(FMLPaths.GAMEDIR.get().resolve("config").resolve("menucompanions").resolve("player").toString(),
				File.separator + "player1.json");
		// createNewFile makes no parent folders. If the player folder is missing, it throws and
		// the trace is printed; the FileWriter below then fails the same way and nothing is
		// written.
		if (!gearfile.exists()) {
			try {
				gearfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// The root holds id and weight plus display, data and player objects; every value except
		// the gear and three state flags is fixed.
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonObject root = new JsonObject();
		root.addProperty("id", "minecraft:player");
		root.addProperty("weight", 31);
		JsonObject display = new JsonObject();
		display.addProperty("scale", 1);
		display.addProperty("xoffset", 0);
		display.addProperty("yoffset", 0);
		display.addProperty("nameplate", false);
		display.addProperty("particles", true);
		display.addProperty("volume", 0.5);
		display.addProperty("side", "RIGHT");
		root.add("display", display);
		JsonObject data = new JsonObject();
		// ArmorItems follows slot indices 0 to 3 and HandItems lists the main hand, then the off
		// hand, each with Count 1 whatever the real stack size. Example: wearing only iron boots
		// gives "minecraft:iron_boots" first and "minecraft:air" for the other three armor
		// entries.
		data.addProperty("nbt", "{ArmorItems: [{Count: 1, id: \"" + armor1 + "\"}, {Count: 1, id: \"" + armor2 + "\"}, {Count: 1, id: \"" + armor3
				+ "\"}, {Count: 1, id: \"" + armor4 + "\"}],HandItems: [{Count: 1, id: \"" + weapon1 + "\"}, {Count: 1, id: \"" + weapon2 + "\"}]}");
		data.addProperty("tick", true);
		// onground, inwater and crouch copy the entity's state at logout; aggressive, inlove and
		// walk are always false.
		data.addProperty("onground", entity.func_233570_aj_());
		data.addProperty("inwater", entity.func_70090_H());
		data.addProperty("aggressive", false);
		data.addProperty("inlove", false);
		data.addProperty("walk", false);
		data.addProperty("crouch", entity.func_225608_bj_());
		root.add("data", data);
		JsonObject player = new JsonObject();
		player.addProperty("profile", "");
		JsonObject model = new JsonObject();
		model.addProperty("cape", true);
		model.addProperty("jacket", true);
		model.addProperty("left_sleeve", true);
		model.addProperty("right_sleeve", true);
		model.addProperty("left_pants_leg", true);
		model.addProperty("right_pants_leg", true);
		model.addProperty("hat", true);
		player.add("model", model);
		root.add("player", player);
		try {
			// FileWriter truncates the file first, so each run replaces the whole content instead
			// of appending.
			FileWriter gearfilefw = new FileWriter(gearfile);
			gearfilefw.write(gson.toJson(root));
			gearfilefw.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
}
