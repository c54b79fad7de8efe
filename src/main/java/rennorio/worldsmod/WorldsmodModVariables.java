/*
 * Gives each real player a set of mod variables (money, levels, jobs, marketplace slots and more),
 * saves them with the player, carries them over when the player entity is replaced, and pushes
 * them to that player's client. A capability is registered at common setup with
 * PlayerVariablesStorage as its NBT codec, and a provider is attached to every PlayerEntity that
 * is not a FakePlayer. Event handlers resend the values on login, respawn and dimension change and
 * copy them on cloning, and PlayerVariablesSyncMessage carries them over the network.
 * PlayerVariablesStorage is the one key list shared by world saves and packets, so a new field
 * must be added to writeNBT, readNBT, clonePlayer and the client handler, or it is dropped on one
 * of those paths. Registration must come before any provider is created, because the provider
 * reads the injected capability field when it is built.
 */
package rennorio.worldsmod;

import java.io.File;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class WorldsmodModVariables
  {

    /**
     * Wires the class into the mod: it registers the sync packet with the elements registry and
     * defers capability registration to the common setup event.
     */
    public WorldsmodModVariables(WorldsmodModElements elements)
      {
        // The three references must stay symmetric: buffer writes the full storage compound, and
        // the PacketBuffer constructor reads that compound back through the same storage.
        elements.addNetworkMessage(WorldsmodModVariables.PlayerVariablesSyncMessage.class, WorldsmodModVariables.PlayerVariablesSyncMessage::buffer, WorldsmodModVariables.PlayerVariablesSyncMessage::new, WorldsmodModVariables.PlayerVariablesSyncMessage::handler);
        // Until init runs and Forge injects the handle, PLAYER_VARIABLES_CAPABILITY stays null.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
      }

    private void init(FMLCommonSetupEvent event)
      {
        // Registers PlayerVariables with PlayerVariablesStorage as its codec and its no-arg
        // constructor as its factory; the provider's getDefaultInstance call goes through that
        // factory, so each attached player starts with the field initializers of PlayerVariables.
        CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
      }

    public static File ServerActivationKey = new File("");
    public static boolean keyenabled = false;
    /**
     * Filled in by Forge once init has registered the capability. Every lookup, comparison and
     * storage call in this class goes through this handle, so none of them can do real work before
     * then.
     */
    @CapabilityInject(PlayerVariables.class)
    public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event)
      {
        // Only real players get the capability. FakePlayer instances and all other entities are
        // skipped, so lookups on them fall back to the orElse defaults, and any writes to those
        // defaults are lost.
        if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
            event.addCapability(new ResourceLocation("worldsmod", "player_variables"), new PlayerVariablesProvider());
    }

    /**
     * Owns one lazily created PlayerVariables per attached player and exposes it only under
     * PLAYER_VARIABLES_CAPABILITY. Saving and loading go through the registered storage, so disk
     * data uses the same keys as packets.
     */
    private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT>
      {
        /**
         * The method reference evaluates PLAYER_VARIABLES_CAPABILITY as soon as the provider is
         * constructed, so building a provider while that field is still null throws a
         * NullPointerException. The PlayerVariables instance itself is created only on first
         * access.
         */
        private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
          {
            // The side argument is ignored, so the same instance answers for every direction; any
            // other capability gets an empty optional.
            return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
          }

        @Override
        public INBT serializeNBT()
          {
            // Delegates to the capability's storage, which init set to PlayerVariablesStorage.
            // orElseThrow fires only if the optional holds no value.
            return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);

          }

        @Override
        public void deserializeNBT(INBT nbt)
          {
            // Loads saved values into the existing instance in place instead of replacing it, so
            // any reference already returned by getCapability sees the loaded data.
            PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);

          }
      }

    /**
     * Single codec for both world saves (through the provider) and network packets (through
     * PlayerVariablesSyncMessage). It never reads capability or side, which is why the packet code
     * can pass null for both.
     */
    private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables>
      {
        @Override
        public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side)
          {
            // Each field is stored under a key equal to its own name, with the value type
            // following the field's Java type: double, boolean or String.
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74780_a("MaxMachinesperPlayer", instance.MaxMachinesperPlayer);
            nbt.func_74780_a("ActiveMachinesperPlayer", instance.ActiveMachinesperPlayer);
            nbt.func_74757_a("Joined", instance.Joined);
            nbt.func_74778_a("RealmInfo", instance.RealmInfo);
            nbt.func_74780_a("tuto", instance.tuto);

            nbt.func_74780_a("Money", instance.Money);
            nbt.func_74778_a("MoneySendReciever", instance.MoneySendReciever);
            nbt.func_74780_a("MoneySendAmount", instance.MoneySendAmount);
            nbt.func_74780_a("SpinWheel", instance.SpinWheel);

            nbt.func_74778_a("PlayerDisplayName",instance.PlayerDisplayName);

            nbt.func_74780_a("Experience", instance.Experience);
            nbt.func_74780_a("Level", instance.Level);
            nbt.func_74780_a("NeededXP", instance.NeededXP);
            nbt.func_74780_a("EPMultiplier", instance.EPMultiplier);

            nbt.func_74757_a("Stone", instance.Stone);

            nbt.func_74780_a("playtime", instance.playtime);
            nbt.func_74778_a("playtimeString", instance.playtimeString);

            nbt.func_74757_a("EnableOverlay", instance.EnableOverlay);

            nbt.func_74778_a("MarketplaceSlot1Text", instance.MarketplaceSlot1Text);
            nbt.func_74778_a("MarketplaceSlot2Text", instance.MarketplaceSlot2Text);
            nbt.func_74778_a("MarketplaceSlot3Text", instance.MarketplaceSlot3Text);
            nbt.func_74778_a("MarketplaceSlot4Text", instance.MarketplaceSlot4Text);
            nbt.func_74778_a("MarketplaceSlot5Text", instance.MarketplaceSlot5Text);
            nbt.func_74778_a("MarketplaceSlot6Text", instance.MarketplaceSlot6Text);
            nbt.func_74780_a("Marketplacepagenumber", instance.Marketplacepagenumber);
            nbt.func_74778_a("MarketplacepageString", instance.MarketplacepageString);
            nbt.func_74757_a("PlayerMasseges", instance.PlayerMasseges);

            nbt.func_74778_a("job1", instance.job1);
            nbt.func_74778_a("job2", instance.job2);

            nbt.func_74778_a("loggedjob1", instance.loggedjob1);
            nbt.func_74778_a("loggedjob2", instance.loggedjob2);

            nbt.func_74778_a("job1line1", instance.job1line1);
            nbt.func_74778_a("job1line2", instance.job1line2);
            nbt.func_74778_a("job1line3", instance.job1line3);
            nbt.func_74778_a("job1line4", instance.job1line4);
            nbt.func_74778_a("job1line5", instance.job1line5);
            nbt.func_74778_a("job1line6", instance.job1line6);
            nbt.func_74778_a("job1line7", instance.job1line7);
            nbt.func_74778_a("job1line8", instance.job1line8);

            nbt.func_74778_a("job2line1", instance.job2line1);
            nbt.func_74778_a("job2line2", instance.job2line2);
            nbt.func_74778_a("job2line3", instance.job2line3);
            nbt.func_74778_a("job2line4", instance.job2line4);
            nbt.func_74778_a("job2line5", instance.job2line5);
            nbt.func_74778_a("job2line6", instance.job2line6);
            nbt.func_74778_a("job2line7", instance.job2line7);
            nbt.func_74778_a("job2line8", instance.job2line8);

            return nbt;
          }

        /**
         * Keys here must match writeNBT exactly. A key missing from the compound reads as the
         * getter's zero or false default, not the field initializer; for example,
         * MaxMachinesperPlayer would come back as 0 rather than 5.
         */
        @Override
        public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt)
          {
            // The cast assumes a CompoundNBT, which writeNBT always produces; any other tag type
            // throws ClassCastException here.
            CompoundNBT nbt = (CompoundNBT) inbt;
            instance.MaxMachinesperPlayer = nbt.func_74769_h("MaxMachinesperPlayer");
            instance.ActiveMachinesperPlayer = nbt.func_74769_h("ActiveMachinesperPlayer");
            instance.Joined = nbt.func_74767_n("Joined");
            instance.RealmInfo = nbt.func_74779_i("RealmInfo");
            instance.tuto = nbt.func_74769_h("tuto");

            instance.Money = nbt.func_74769_h("Money");
            instance.MoneySendReciever = nbt.func_74779_i("MoneySendReciever");
            instance.MoneySendAmount = nbt.func_74769_h("MoneySendAmount");
            instance.SpinWheel = nbt.func_74769_h("SpinWheel");

            instance.PlayerDisplayName = nbt.func_74779_i("PlayerDisplayName");

            instance.Experience = nbt.func_74769_h("Experience");
            instance.Level = nbt.func_74769_h("Level");
            instance.NeededXP = nbt.func_74769_h("NeededXP");
            instance.EPMultiplier = nbt.func_74769_h("EPMultiplier");

            instance.Stone = nbt.func_74767_n("Stone");

            instance.playtime = nbt.func_74769_h("playtime");
            instance.playtimeString = nbt.func_74779_i("playtimeString");

            instance.EnableOverlay = nbt.func_74767_n("EnableOverlay");

            instance.MarketplaceSlot1Text = nbt.func_74779_i("MarketplaceSlot1Text");
            instance.MarketplaceSlot2Text = nbt.func_74779_i("MarketplaceSlot2Text");
            instance.MarketplaceSlot3Text = nbt.func_74779_i("MarketplaceSlot3Text");
            instance.MarketplaceSlot4Text = nbt.func_74779_i("MarketplaceSlot4Text");
            instance.MarketplaceSlot5Text = nbt.func_74779_i("MarketplaceSlot5Text");
            instance.MarketplaceSlot6Text = nbt.func_74779_i("MarketplaceSlot6Text");
            instance.Marketplacepagenumber = nbt.func_74769_h("Marketplacepagenumber");
            instance.MarketplacepageString = nbt.func_74779_i("MarketplacepageString");
            instance.PlayerMasseges = nbt.func_74767_n("PlayerMasseges");

            instance.job1 = nbt.func_74779_i("job1");
            instance.job2 = nbt.func_74779_i("job2");

            instance.loggedjob1 = nbt.func_74779_i("loggedjob1");
            instance.loggedjob2 = nbt.func_74779_i("loggedjob2");

            instance.job1line1 = nbt.func_74779_i("job1line1");
            instance.job1line2 = nbt.func_74779_i("job1line2");
            instance.job1line3 = nbt.func_74779_i("job1line3");
            instance.job1line4 = nbt.func_74779_i("job1line4");
            instance.job1line5 = nbt.func_74779_i("job1line5");
            instance.job1line6 = nbt.func_74779_i("job1line6");
            instance.job1line7 = nbt.func_74779_i("job1line7");
            instance.job1line8 = nbt.func_74779_i("job1line8");

            instance.job2line1 = nbt.func_74779_i("job2line1");
            instance.job2line2 = nbt.func_74779_i("job2line2");
            instance.job2line3 = nbt.func_74779_i("job2line3");
            instance.job2line4 = nbt.func_74779_i("job2line4");
            instance.job2line5 = nbt.func_74779_i("job2line5");
            instance.job2line6 = nbt.func_74779_i("job2line6");
            instance.job2line7 = nbt.func_74779_i("job2line7");
            instance.job2line8 = nbt.func_74779_i("job2line8");
          }
      }

    /**
     * Plain mutable holder for one player's values. The storage, clonePlayer and the packet
     * handler read and write the public fields directly, with no validation or range checks.
     */
    public static class PlayerVariables
      {
        /**
         * These initializers are the starting values for a new player, because the capability
         * factory is this no-arg constructor. They are also what every orElse fallback in this
         * class holds.
         */
        public double MaxMachinesperPlayer = 5;
        public double ActiveMachinesperPlayer = 0;
        public boolean Joined = false;
        public String RealmInfo = "";
        public double tuto = 0;

        public double Money = 0;
        public String MoneySendReciever = "";
        public double MoneySendAmount = 0;
        public double SpinWheel = 0;

        public String PlayerDisplayName = "";

        public double Experience = 1000;
        public double Level = 0;
        public double NeededXP  = 1071;
        public double EPMultiplier  = 0;

        public boolean Stone = false;

        public double playtime = 0;
        /**
         * Many String fields default to a two-character string of double quotes rather than the
         * empty literal used by RealmInfo, MoneySendReciever and PlayerDisplayName. Code that
         * compares against a field's default must use the matching form.
         */
        public String playtimeString = "\"\"";

        public boolean EnableOverlay = false;

        public String MarketplaceSlot1Text = "\"\"";
        public String MarketplaceSlot2Text = "\"\"";
        public String MarketplaceSlot3Text = "\"\"";
        public String MarketplaceSlot4Text = "\"\"";
        public String MarketplaceSlot5Text = "\"\"";
        public String MarketplaceSlot6Text = "\"\"";
        public double Marketplacepagenumber = 0;
        public String MarketplacepageString = "\"\"";
        public boolean PlayerMasseges = true;

        public String job1 = "Warlock";
        public String job2 = "Warlock";

        public String loggedjob1 = "\"\"";
        public String loggedjob2 = "\"\"";

        public String job1line1 = "\"\"";
        public String job1line2 = "\"\"";
        public String job1line3 = "\"\"";
        public String job1line4 = "\"\"";
        public String job1line5 = "\"\"";
        public String job1line6 = "\"\"";
        public String job1line7 = "\"\"";
        public String job1line8 = "\"\"";

        public String job2line1 = "\"\"";
        public String job2line2 = "\"\"";
        public String job2line3 = "\"\"";
        public String job2line4 = "\"\"";
        public String job2line5 = "\"\"";
        public String job2line6 = "\"\"";
        public String job2line7 = "\"\"";
        public String job2line8 = "\"\"";



            /**
             * Sends this instance only to the given entity's own client. For any entity that is
             * not a ServerPlayerEntity it sends nothing, including a client-side player.
             */
            public void syncPlayerVariables(Entity entity)
              {
                // The message keeps a reference to this object, not a copy of its fields.
                if (entity instanceof ServerPlayerEntity)
                  WorldsmodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
              }
        }

    /**
     * Pushes the stored values to the client at login, so the client's copy starts from the saved
     * data and not from defaults.
     */
    @SubscribeEvent
    public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event)
      {
        // The check on the player's world limits this to one side; syncPlayerVariables separately
        // sends only for a ServerPlayerEntity.
        if (!event.getPlayer().field_70170_p.func_201670_d())
          {
            // If the player has no capability, a fresh default instance is sent instead, and the
            // client handler then overwrites its copy with those initial values.
            PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
            variables.syncPlayerVariables(event.getPlayer());
          }
      }

    /**
     * Resends after respawn so the client sees the new entity's values, including the fields
     * clonePlayer left at their defaults after a death.
     */
    @SubscribeEvent
    public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event)
      {
        if (!event.getPlayer().field_70170_p.func_201670_d())
          {
            PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
            variables.syncPlayerVariables(event.getPlayer());
          }
      }

    /**
     * Same lookup and resend as the login and respawn handlers, run when the player changes
     * dimension.
     */
    @SubscribeEvent
    public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event)
      {
        if (!event.getPlayer().field_70170_p.func_201670_d())
          {
            PlayerVariables variables = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
            variables.syncPlayerVariables(event.getPlayer());
          }
      }

    /**
     * Copies variables from the old player entity to its replacement. Every field assigned before
     * the isWasDeath check carries over on each clone, whatever its cause.
     */
    @SubscribeEvent
    public void clonePlayer(PlayerEvent.Clone event)
      {
        // If the original has no capability, orElse yields defaults, and those defaults are what
        // get copied onto the clone.
        PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
        // If the new entity has no capability, the copies go into a throwaway instance and nothing
        // is kept.
        PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());

        clone.MaxMachinesperPlayer = original.MaxMachinesperPlayer;
        clone.ActiveMachinesperPlayer = original.ActiveMachinesperPlayer;
        clone.Joined = original.Joined;
        clone.RealmInfo = original.RealmInfo;
        clone.tuto = original.tuto;
        clone.Money = original.Money;
        clone.PlayerDisplayName = original.PlayerDisplayName;

        clone.Experience = original.Experience;
        clone.Level = original.Level;
        clone.NeededXP = original.NeededXP;
        clone.EPMultiplier = original.EPMultiplier;

        clone.Stone = original.Stone;

        clone.playtime = original.playtime;
        clone.playtimeString = original.playtimeString;
        clone.EnableOverlay = original.EnableOverlay;
        clone.PlayerMasseges = original.PlayerMasseges;

        clone.job1 = original.job1;
        clone.job2 = original.job2;

        clone.loggedjob1 = original.loggedjob1;
        clone.loggedjob2 = original.loggedjob2;

        clone.job1line1 = original.job1line1;
        clone.job1line2 = original.job1line2;
        clone.job1line3 = original.job1line3;
        clone.job1line4 = original.job1line4;
        clone.job1line5 = original.job1line5;
        clone.job1line6 = original.job1line6;
        clone.job1line7 = original.job1line7;
        clone.job1line8 = original.job1line8;

        clone.job2line1 = original.job2line1;
        clone.job2line2 = original.job2line2;
        clone.job2line3 = original.job2line3;
        clone.job2line4 = original.job2line4;
        clone.job2line5 = original.job2line5;
        clone.job2line6 = original.job2line6;
        clone.job2line7 = original.job2line7;
        clone.job2line8 = original.job2line8;

        // Money-transfer, spin wheel and marketplace fields carry over only when the clone was not
        // caused by death. After dying they keep the new instance's initializers; for example,
        // Marketplacepagenumber returns to 0 and SpinWheel to 0.
        if (!event.isWasDeath())
          {
            clone.MoneySendReciever = original.MoneySendReciever;
            clone.MoneySendAmount = original.MoneySendAmount;
            clone.SpinWheel = original.SpinWheel;


            clone.MarketplaceSlot1Text = original.MarketplaceSlot1Text;
            clone.MarketplaceSlot2Text = original.MarketplaceSlot2Text;
            clone.MarketplaceSlot3Text = original.MarketplaceSlot3Text;
            clone.MarketplaceSlot4Text = original.MarketplaceSlot4Text;
            clone.MarketplaceSlot5Text = original.MarketplaceSlot5Text;
            clone.MarketplaceSlot6Text = original.MarketplaceSlot6Text;
            clone.Marketplacepagenumber = original.Marketplacepagenumber;
            clone.MarketplacepageString = original.MarketplacepageString;
          }
      }



        /**
         * Packet carrying one player's complete variables to that player's client. Decoding builds
         * a new, detached instance, and the handler copies its fields into the local player's
         * existing capability rather than replacing that instance.
         */
        public static class PlayerVariablesSyncMessage
          {
            /**
             * Holds either the sender's live capability object, when built for sending, or a fresh
             * instance filled from the packet, when decoded.
             */
            public PlayerVariables data;

            public PlayerVariablesSyncMessage(PacketBuffer buffer)
              {
                this.data = new PlayerVariables();
                // Reads the compound that buffer wrote and fills the new instance through the same
                // storage. Passing null for capability and side works because readNBT never reads
                // them.
                new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
              }

            public PlayerVariablesSyncMessage(PlayerVariables data)
              {
                this.data = data;
              }

            /**
             * Encodes every stored field by reusing writeNBT; the cast holds because writeNBT
             * always returns a CompoundNBT.
             */
            public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer)
              {
                buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
              }

            /**
             * Defers the field copy to the main game thread through enqueueWork instead of running
             * it on the network thread.
             */
            public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier)
              {
                NetworkEvent.Context context = contextSupplier.get();
                context.enqueueWork(() ->
                  {
                    // Only the client side applies the data; a copy of this packet received on the
                    // server is marked handled but changes nothing.
                    if (!context.getDirection().getReceptionSide().isServer())
                      {
                        // The target is the local client player's capability; if it is absent, the
                        // values land in a throwaway default and are lost. The assignments below
                        // must cover every key in PlayerVariablesStorage, or a field is sent but
                        // never applied.
                        PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
                        variables.MaxMachinesperPlayer = message.data.MaxMachinesperPlayer;
                        variables.ActiveMachinesperPlayer = message.data.ActiveMachinesperPlayer;
                        variables.Joined = message.data.Joined;
                        variables.RealmInfo = message.data.RealmInfo;
                        variables.tuto = message.data.tuto;

                        variables.Money = message.data.Money;
                        variables.MoneySendReciever = message.data.MoneySendReciever;
                        variables.MoneySendAmount = message.data.MoneySendAmount;
                        variables.SpinWheel = message.data.SpinWheel;

                        variables.PlayerDisplayName = message.data.PlayerDisplayName;

                        variables.Experience = message.data.Experience;
                        variables.Level = message.data.Level;
                        variables.NeededXP = message.data.NeededXP;
                        variables.EPMultiplier = message.data.EPMultiplier;

                        variables.Stone = message.data.Stone;

                        variables.playtime = message.data.playtime;
                        variables.playtimeString = message.data.playtimeString;

                        variables.EnableOverlay = message.data.EnableOverlay;


                        variables.MarketplaceSlot1Text = message.data.MarketplaceSlot1Text;
                        variables.MarketplaceSlot2Text = message.data.MarketplaceSlot2Text;
                        variables.MarketplaceSlot3Text = message.data.MarketplaceSlot3Text;
                        variables.MarketplaceSlot4Text = message.data.MarketplaceSlot4Text;
                        variables.MarketplaceSlot5Text = message.data.MarketplaceSlot5Text;
                        variables.MarketplaceSlot6Text = message.data.MarketplaceSlot6Text;
                        variables.Marketplacepagenumber = message.data.Marketplacepagenumber;
                        variables.MarketplacepageString = message.data.MarketplacepageString;
                        variables.PlayerMasseges = message.data.PlayerMasseges;

                        variables.job1 = message.data.job1;
                        variables.job2 = message.data.job2;

                        variables.loggedjob1 = message.data.loggedjob1;
                        variables.loggedjob2 = message.data.loggedjob2;

                        variables.job1line1 = message.data.job1line1;
                        variables.job1line2 = message.data.job1line2;
                        variables.job1line3 = message.data.job1line3;
                        variables.job1line4 = message.data.job1line4;
                        variables.job1line5 = message.data.job1line5;
                        variables.job1line6 = message.data.job1line6;
                        variables.job1line7 = message.data.job1line7;
                        variables.job1line8 = message.data.job1line8;

                        variables.job2line1 = message.data.job2line1;
                        variables.job2line2 = message.data.job2line2;
                        variables.job2line3 = message.data.job2line3;
                        variables.job2line4 = message.data.job2line4;
                        variables.job2line5 = message.data.job2line5;
                        variables.job2line6 = message.data.job2line6;
                        variables.job2line7 = message.data.job2line7;
                        variables.job2line8 = message.data.job2line8;
                      }
                  });
                // Marked handled immediately, before the queued work has run, so the network layer
                // treats the packet as consumed.
                context.setPacketHandled(true);
              }
          }
      }
