// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item.Properties());
	public static final Item field_221585_m = register("stone", new Item.Properties());
	/**
	 * A plain Item with a stack size of 1, unlike Minecraft, where the netherite sword is a
	 * SwordItem.
	 */
	public static final Item field_234754_kI_ = register("netherite_sword", new Item.Properties().func_200917_a(1));

	private static Item register(String name, Item.Properties properties) {
		Item item = new Item(properties).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
