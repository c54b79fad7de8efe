/*
 * Registers the diamond_coin item lazily, via a supplier added to elements.items, and exposes the
 * registered object through the static block field.
 */
package rennorio.worldsmod.item;

import rennorio.worldsmod.WorldsmodModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@WorldsmodModElements.ModElement.Tag
public class DiamondCoinItem extends WorldsmodModElements.ModElement {
	@ObjectHolder("worldsmod:diamond_coin")
	public static final Item block = null;

	public DiamondCoinItem(WorldsmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The Item is built only when this supplier is called, not when initElements runs.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("diamond_coin"));
	}
}
