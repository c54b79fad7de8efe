/*
 * Base container for the mod's screens. open, running on the server, builds a provider whose
 * createMenu writes the player's block position into a new buffer and passes it to the screen's
 * factory. NetworkHooks.openGui sends the same position to the client. On both sides, the subclass
 * constructor then reads it back through this constructor, so x, y and z are the block the player
 * stood in.
 */
package rennorio.worldsmod.gui;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The container behind each of the mod's screens. It holds no slots, only the player it is open
 * for and the position it was opened at, which the opener writes into the extra data.
 */
public class ModGuiContainer extends Container {
	public World world;
	public PlayerEntity entity;
	public int x, y, z;

	public ModGuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
		super(type, id);
		this.entity = inv.field_70458_d;
		this.world = inv.field_70458_d.field_70170_p;
		// When extraData is null, x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}

	/**
	 * Opens, for the entity when it is a player on the server, the screen whose container the
	 * factory makes, at the entity's position.
	 */
	public static void open(Entity entity, String name, IContainerFactory<?> factory) {
		// For any entity that is not a server-side player, the call does nothing.
		if (entity instanceof ServerPlayerEntity) {
			// The position is computed once and used both for the server's buffer and for openGui,
			// so both sides decode the same block.
			BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(name);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// A new buffer is built for each call. The server's own container is created
					// from it, the same way the client's is.
					return factory.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
	}
}
