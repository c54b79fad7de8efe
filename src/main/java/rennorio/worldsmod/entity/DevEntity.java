/*
 * Defines a hostile boss mob and registers it with the mod: a static entity type, a spawn egg, its
 * attribute values and a hook for its client renderer. The DevEntity constructor subscribes the
 * renderer and attribute handlers to the mod event bus. initElements hands suppliers for the type
 * and the egg to the shared element lists. CustomEntity carries the runtime behaviour: it passes
 * its position, itself or nothing to three procedure classes at spawn, on each tick and at death.
 * It also refuses several damage sources, fires through WandItem.shoot and shows its health ratio
 * on a boss bar to tracking players.
 */
package rennorio.worldsmod.entity;

import rennorio.worldsmod.WorldsmodModElements;
import rennorio.worldsmod.entity.renderer.DevRenderer;
import rennorio.worldsmod.item.SoulfirewandfordevItem;
import rennorio.worldsmod.item.WandItem;
import rennorio.worldsmod.procedures.DevEntityDiesProcedure;
import rennorio.worldsmod.procedures.DevOnEntityTickUpdateProcedure;
import rennorio.worldsmod.procedures.DevOnInitialEntitySpawnProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@WorldsmodModElements.ModElement.Tag
public class DevEntity extends WorldsmodModElements.ModElement {
	/**
	 * One shared type serves the spawn egg, the attribute event and both CustomEntity
	 * constructors. The client factory lets a spawn packet build the entity through the packet
	 * constructor. The builder sets tracking range 64 and update interval 3, a hitbox 0.6 wide by
	 * 1.8 tall, and "dev" as both builder id and registry name.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.6f, 1.8f).func_206830_a("dev").setRegistryName("dev");
	/**
	 * Both handlers are registered here, so they only listen once the WorldsmodModElements
	 * instance has built this element.
	 */
	public DevEntity(WorldsmodModElements instance) {
		super(instance, 111);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DevRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creation to the element system, and the spawn egg reads the same static
		// entity field, so the egg always spawns this type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -6750055, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("dev_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Listens for attribute creation and layers six values on top of the base mob attribute
	 * builder.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.35);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 500);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 64);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 32);
			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 1.5);
			attributes = attributes.func_233815_a_(Attributes.field_233824_g_, 2);
			// Each func_233815_a_ call returns the builder and is reassigned, so one mutable map
			// collects all six values; the built map is keyed by the shared entity field and so
			// applies to every CustomEntity.
			event.put(entity, attributes.func_233813_a_());
		}
	}
	/**
	 * Implements IRangedAttackMob so the ranged goal registered below can call back into
	 * func_82196_d for each shot.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The packet argument is ignored and construction goes through the static type, which
		 * matches the factory given to setCustomClientFactory.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every instance starts with the same fixed custom name, which contains a § formatting
		 * code, and the same gear: a main-hand item and SoulfirewandfordevItem.block in the off
		 * hand, whatever the spawn path.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6969;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Corvath §9[Draconic]"));
			func_174805_g(true);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_234754_kI_));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(SoulfirewandfordevItem.block));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the spawn packet so clients construct this type through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are registered first. Lower priority numbers are tried first, so in
			// the second selector the ranged goal at 1 outranks the melee goal at 5.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2D, true));
			// The continue check just returns the start check's result, so the goal stays active
			// only while its start condition still holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The immediate source entity is read first because potion hits are matched by the
			// projectile entity and not by the source. Most other sources are matched by identity
			// with DamageSource constants, one by func_94541_c and one by the name "trident". Any
			// match returns false and skips super, so that damage is ignored; every other source
			// takes the normal path.
			Entity immediatesourceentity = source.func_76364_f();
			if (immediatesourceentity instanceof PotionEntity || source == DamageSource.field_76369_e || source == DamageSource.field_76379_h
					|| source == DamageSource.field_76367_g || source.func_94541_c() || source.func_76355_l().equals("trident")
					|| source == DamageSource.field_188407_q || source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, then DevEntityDiesProcedure is called with an empty map, so it
			// receives neither this entity nor its position.
			super.func_70645_a(source);
			DevEntityDiesProcedure.executeProcedure(new HashMap<>());
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// The superclass result is kept and returned unchanged; only the coordinates and the
			// world are passed on, not the entity itself.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DevOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Runs after the superclass tick on every call, with this entity as the procedure's
			// only dependency.
			super.func_70030_z();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				DevOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is ignored; each shot is delegated entirely to WandItem.shoot, with this mob
			// as shooter and the goal's target as target.
			WandItem.shoot(this, target);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * One boss bar serves the methods below: players are added and removed as they start and
		 * stop tracking, and its fill is refreshed in func_70619_bc.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Super runs before the player is added to the bar; func_184203_c mirrors this for
			// removal, keeping tracking and the bar in step.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The fill is the ratio of func_110143_aJ() to func_110138_aP(); with 30 and 60 the
			// bar is set to 0.5. It is recomputed on every call.
			this.bossInfo.func_186735_a((this.func_110143_aJ() / this.func_110138_aP()));
		}
	}
}
