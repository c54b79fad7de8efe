/*
 * Registers the emerald_coin item through a supplier queued in initElements and makes the
 * registered instance reachable as block.
 */
package rennorio.worldsmod.item;

import rennorio.worldsmod.WorldsmodModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@WorldsmodModElements.ModElement.Tag
public class EmeraldCoinItem extends WorldsmodModElements.ModElement {
	/**
	 * Filled in by Forge after registration; reading it earlier gives null.
	 */
	@ObjectHolder("worldsmod:emerald_coin")
	public static final Item block = null;

	public EmeraldCoinItem(WorldsmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("emerald_coin"));
	}
}
