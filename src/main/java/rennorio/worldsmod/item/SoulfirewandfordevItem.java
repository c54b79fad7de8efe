/*
 * Registers the soulfirewandfordev item as a plain Item through a deferred supplier.
 */
package rennorio.worldsmod.item;

import rennorio.worldsmod.WorldsmodModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The soulfire wand that the Dev boss holds in its off hand.
 */
@WorldsmodModElements.ModElement.Tag
public class SoulfirewandfordevItem extends WorldsmodModElements.ModElement {
	/**
	 * Forge fills this with the registered item; it is null before that.
	 */
	@ObjectHolder("worldsmod:soulfirewandfordev")
	public static final Item block = null;

	public SoulfirewandfordevItem(WorldsmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Same as the coin items apart from the extra func_200917_a(1) on its properties.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)).setRegistryName("soulfirewandfordev"));
	}
}
