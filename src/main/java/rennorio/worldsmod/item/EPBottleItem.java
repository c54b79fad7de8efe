/*
 * Defines a custom item that, on use, forwards the player and the resulting stack to
 * EPBottleRightClickedInAirProcedure.
 */
package rennorio.worldsmod.item;

import rennorio.worldsmod.WorldsmodModElements;
import rennorio.worldsmod.procedures.EPBottleRightClickedInAirProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * A bottle of EP: its "epvalue" tag is what a right-click gives the player.
 */
@WorldsmodModElements.ModElement.Tag
public class EPBottleItem extends WorldsmodModElements.ModElement {
	public EPBottleItem(WorldsmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// A new ItemCustom is made each time the supplier is called; its registry name is set in
		// its own constructor.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("ep_bottle");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The stack passed on comes from super's result, not read from the hand directly.
			ItemStack itemstack = ar.func_188398_b();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			EPBottleRightClickedInAirProcedure.executeProcedure($_dependencies);
			// ar is returned exactly as super produced it; there is no side check, so the
			// procedure runs on whichever side this method is called.
			return ar;
		}
	}
}
