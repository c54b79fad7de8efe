/*
 * Queues a supplier that builds the iron_coin item when called; the registered item is then found
 * in block.
 */
package rennorio.worldsmod.item;

import rennorio.worldsmod.WorldsmodModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@WorldsmodModElements.ModElement.Tag
public class IronCoinItem extends WorldsmodModElements.ModElement {
	/**
	 * Written by Forge's object holder injection, not by this code; null until then.
	 */
	@ObjectHolder("worldsmod:iron_coin")
	public static final Item block = null;

	public IronCoinItem(WorldsmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("iron_coin"));
	}
}
