// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.block;

import net.minecraft.item.Items;

public class Blocks {
	public static final Block field_150350_a = new Block(() -> Items.field_190931_a);
	public static final Block field_150348_b = new Block(() -> Items.field_221585_m);
}
