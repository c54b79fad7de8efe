// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Supplier<Item> item;

	/**
	 * The game's Block takes block properties; here its item comes from the given supplier.
	 */
	public Block(Supplier<Item> item) {
		this.item = item;
	}

	@Override
	public Item func_199767_j() {
		return item.get();
	}
}
