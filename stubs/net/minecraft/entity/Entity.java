// Stand-in for the host's class (Minecraft 1.16.5, Forge 36): only what the mod uses.
package net.minecraft.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double posX, posY, posZ;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private ITextComponent customName;
	public boolean field_70128_L;

	/** Posts AttachCapabilitiesEvent and keeps the providers it collects. */
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** What the providers save, by their names: the "ForgeCaps" of the entity's saved data. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundNBT serializeCaps() {
		CompoundNBT nbt = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				nbt.func_218657_a(key.toString(), ((INBTSerializable) provider).serializeNBT());
		});
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeCaps(CompoundNBT nbt) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable && nbt.func_150296_c().contains(key.toString()))
				((INBTSerializable<INBT>) provider).deserializeNBT(nbt.func_74775_l(key.toString()));
		});
	}

	public EntityType<?> func_200600_R() {
		return type;
	}


	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public ITextComponent func_200200_C_() {
		// The game gives a translated name from this key; here the key itself is the text.
		return new StringTextComponent(type.func_210760_d());
	}

	public ITextComponent func_145748_c_() {
		return customName != null ? customName : func_200200_C_();
	}


	public void func_200203_b(ITextComponent name) {
		customName = name;
	}


	/**
	 * Visibility is not kept here; the game sets the entity's invisible flag.
	 */
	public void func_174805_g(boolean visible) {
	}

	/**
	 * The entity is always on the ground here; the game reports its onGround state.
	 */
	public boolean func_233570_aj_() {
		return true;
	}

	/**
	 * The entity is never in water here; the game checks the fluids around it.
	 */
	public boolean func_70090_H() {
		return false;
	}

	public boolean func_225608_bj_() {
		return false;
	}

	public String func_195047_I_() {
		return uuid.toString();
	}

	public boolean func_211513_k(int level) {
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70030_z() {
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * The game's entities build a spawn packet here; this stub returns null.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}
}
