/*
 * Keeps a set of per-player numbers, strings and flags as a Forge capability, saves it with the
 * player and mirrors it to that player's client. At common setup the sync message is registered on
 * the mod's channel, and capability registration makes the PlayerVariables type known. Each real
 * player entity gets its own provider holding one PlayerVariables, which Forge saves and loads
 * through writeNBT and readNBT. On login, respawn and dimension change the server sends the whole
 * set to the owning client, whose handler copies it field by field into the local player's
 * instance. On a player clone the values carry over to the new entity.
 */
package net.mcreator.galacticaluniverse.network;

import java.util.function.Supplier;

import net.mcreator.galacticaluniverse.GalacticalUniverseMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes to the mod bus, so the two init handlers below receive lifecycle and
 * capability-registration events rather than game events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GalacticalUniverseModVariables {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Wires the encoder (buffer), the decoder (the buffer constructor) and the handler to the
		// channel. This must run before any syncPlayerVariables call can send the message.
		GalacticalUniverseMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the type so that PLAYER_VARIABLES_CAPABILITY, resolved from a token of the
		// same class, can be attached and looked up.
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given, so these handlers listen on the Forge game bus, where the player events
	 * below are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The send only runs when the check on the entity's level passes. If the player has no
			// capability, orElse supplies a throwaway instance, so default values are sent and
			// nothing is stored.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same sync as on login, so the respawned entity's client receives the values copied
			// over in clonePlayer.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Resends after a dimension change, using the same guard and fallback as the login
			// handler.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Revives the old entity before its capability is read. If the lookup came back empty,
			// orElse would hand back defaults and the clone would be reset to them.
			event.getOriginal().revive();
			// The orElse fallbacks mean a missing capability on either side never throws. A
			// missing target means the copies land in an object that is then dropped.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Every field except danceStep and danceTimer is copied whether or not the clone
			// follows a death. A field added to PlayerVariables must also be added here, or it is
			// lost on every clone.
			clone.activeJournalSlot = original.activeJournalSlot;
			clone.fusionBarID = original.fusionBarID;
			clone.fusionColor = original.fusionColor;
			clone.fusionColor2 = original.fusionColor2;
			clone.fusionCooldown = original.fusionCooldown;
			clone.fusionCooldownMax = original.fusionCooldownMax;
			clone.fusionCustomName = original.fusionCustomName;
			clone.fusionFocusCooldown = original.fusionFocusCooldown;
			clone.fusionHeight = original.fusionHeight;
			clone.fusionName = original.fusionName;
			clone.fusionPartner1 = original.fusionPartner1;
			clone.fusionPartner2 = original.fusionPartner2;
			clone.fusionPartner3 = original.fusionPartner3;
			clone.fusionPartner4 = original.fusionPartner4;
			clone.fusionReady = original.fusionReady;
			clone.fusionRoll1 = original.fusionRoll1;
			clone.fusionRoll2 = original.fusionRoll2;
			clone.fusionSkin = original.fusionSkin;
			clone.fusionStability = original.fusionStability;
			clone.fusionteam = original.fusionteam;
			clone.fusionTriggered = original.fusionTriggered;
			clone.fusionVisual = original.fusionVisual;
			clone.gemCount = original.gemCount;
			clone.isFused = original.isFused;
			clone.isLeader = original.isLeader;
			clone.isPassenger1 = original.isPassenger1;
			clone.istransitioningFuseorDefuse = original.istransitioningFuseorDefuse;
			clone.journalColor1 = original.journalColor1;
			clone.journalColor2 = original.journalColor2;
			clone.journalColor3 = original.journalColor3;
			clone.journalColor4 = original.journalColor4;
			clone.journalColor5 = original.journalColor5;
			clone.journalHeight1 = original.journalHeight1;
			clone.journalHeight2 = original.journalHeight2;
			clone.journalHeight3 = original.journalHeight3;
			clone.journalHeight4 = original.journalHeight4;
			clone.journalHeight5 = original.journalHeight5;
			clone.journalName1 = original.journalName1;
			clone.journalName2 = original.journalName2;
			clone.journalName3 = original.journalName3;
			clone.journalName4 = original.journalName4;
			clone.journalName5 = original.journalName5;
			clone.journalPartner1 = original.journalPartner1;
			clone.journalPartner3 = original.journalPartner3;
			clone.journalPartner5 = original.journalPartner5;
			clone.journalSkin1 = original.journalSkin1;
			clone.journalSkin2 = original.journalSkin2;
			clone.journalSkin3 = original.journalSkin3;
			clone.journalSkin4 = original.journalSkin4;
			clone.journalSkin5 = original.journalSkin5;
			clone.roll1 = original.roll1;
			clone.roll2 = original.roll2;
			clone.teamcounter = original.teamcounter;
			clone.journalPartner2 = original.journalPartner2;
			clone.journalPartner4 = original.journalPartner4;
			// The dance fields survive only a clone that is not a death. After a death the new
			// entity keeps its own values, which are 0 in a freshly attached instance.
			if (!event.isWasDeath()) {
				clone.danceStep = original.danceStep;
				clone.danceTimer = original.danceTimer;
			}
		}
	}

	/**
	 * The anonymous token subclass captures the generic type for the lookup. This one handle is
	 * the key that every getCapability call in this class compares against.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Serves two roles. The static listener attaches providers, and each instance holds the data
	 * of one player entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only non-fake players get the provider, so getCapability on a FakePlayer or any
			// other entity returns empty and callers fall back to defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("galactical_universe", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Owned by this provider for the life of the player entity. The LazyOptional always yields
		 * this same object, so writes made through getCapability change the data that gets saved.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored. Any capability other than this one gets an empty
			// optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving delegates to writeNBT, so the saved form matches the network form used by the
			// sync message.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loading writes into the existing instance rather than replacing it, so the object
			// captured by the LazyOptional stays current.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Default values apply to a newly attached player and to every orElse fallback. Most string
	 * fields start as a two-character string of two quote marks, not an empty string. The
	 * exceptions are fusionPartner1 (empty), fusionColor ("white") and fusionCustomName
	 * ("Fusion").
	 */
	public static class PlayerVariables {
		public double activeJournalSlot = 0;
		public double danceStep = 0;
		public double danceTimer = 0;
		public double fusionBarID = 0;
		public String fusionColor = "white";
		public String fusionColor2 = "\"\"";
		public double fusionCooldown = 0;
		public double fusionCooldownMax = 0;
		public String fusionCustomName = "Fusion";
		public double fusionFocusCooldown = 0;
		/**
		 * Starts at 1 where the journal heights start at 0, so a fresh fusion height differs from
		 * a fresh journal entry's.
		 */
		public double fusionHeight = 1;
		public String fusionName = "\"\"";
		public String fusionPartner1 = "";
		public String fusionPartner2 = "\"\"";
		public String fusionPartner3 = "\"\"";
		public String fusionPartner4 = "\"\"";
		public boolean fusionReady = false;
		public double fusionRoll1 = 0;
		public double fusionRoll2 = 0;
		public String fusionSkin = "\"\"";
		/**
		 * Starts at 100 where every other number field in this class starts at 0 or 1.
		 */
		public double fusionStability = 100;
		public String fusionteam = "\"\"";
		public boolean fusionTriggered = false;
		public double fusionVisual = 0;
		public double gemCount = 0;
		public boolean isFused = false;
		public boolean isLeader = false;
		public boolean isPassenger1 = false;
		public boolean istransitioningFuseorDefuse = false;
		public String journalColor1 = "\"\"";
		public String journalColor2 = "\"\"";
		public String journalColor3 = "\"\"";
		public String journalColor4 = "\"\"";
		public String journalColor5 = "\"\"";
		public double journalHeight1 = 0;
		public double journalHeight2 = 0;
		public double journalHeight3 = 0;
		public double journalHeight4 = 0;
		public double journalHeight5 = 0;
		public String journalName1 = "\"\"";
		public String journalName2 = "\"\"";
		public String journalName3 = "\"\"";
		public String journalName4 = "\"\"";
		public String journalName5 = "\"\"";
		public String journalPartner1 = "\"\"";
		public String journalPartner3 = "\"\"";
		public String journalPartner5 = "\"\"";
		public String journalSkin1 = "\"\"";
		public String journalSkin2 = "\"\"";
		public String journalSkin3 = "\"\"";
		public String journalSkin4 = "\"\"";
		public String journalSkin5 = "\"\"";
		public double roll1 = 0;
		public double roll2 = 0;
		public double teamcounter = 0;
		public String journalPartner2 = "\"\"";
		public String journalPartner4 = "\"\"";

		/**
		 * Sends nothing unless the entity is a ServerPlayer, so a client-side or non-player call
		 * does nothing. The packet goes only to that player, not to others watching them.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The message wraps this instance itself, not a copy.
			if (entity instanceof ServerPlayer serverPlayer)
				GalacticalUniverseMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes one entry per field, with the key equal to the field name and a writer call
		 * chosen by field type (double, String or boolean). The key set must match readNBT
		 * exactly, because both saving and the sync message depend on it.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("activeJournalSlot", activeJournalSlot);
			nbt.m_128347_("danceStep", danceStep);
			nbt.m_128347_("danceTimer", danceTimer);
			nbt.m_128347_("fusionBarID", fusionBarID);
			nbt.m_128359_("fusionColor", fusionColor);
			nbt.m_128359_("fusionColor2", fusionColor2);
			nbt.m_128347_("fusionCooldown", fusionCooldown);
			nbt.m_128347_("fusionCooldownMax", fusionCooldownMax);
			nbt.m_128359_("fusionCustomName", fusionCustomName);
			nbt.m_128347_("fusionFocusCooldown", fusionFocusCooldown);
			nbt.m_128347_("fusionHeight", fusionHeight);
			nbt.m_128359_("fusionName", fusionName);
			nbt.m_128359_("fusionPartner1", fusionPartner1);
			nbt.m_128359_("fusionPartner2", fusionPartner2);
			nbt.m_128359_("fusionPartner3", fusionPartner3);
			nbt.m_128359_("fusionPartner4", fusionPartner4);
			nbt.m_128379_("fusionReady", fusionReady);
			nbt.m_128347_("fusionRoll1", fusionRoll1);
			nbt.m_128347_("fusionRoll2", fusionRoll2);
			nbt.m_128359_("fusionSkin", fusionSkin);
			nbt.m_128347_("fusionStability", fusionStability);
			nbt.m_128359_("fusionteam", fusionteam);
			nbt.m_128379_("fusionTriggered", fusionTriggered);
			nbt.m_128347_("fusionVisual", fusionVisual);
			nbt.m_128347_("gemCount", gemCount);
			nbt.m_128379_("isFused", isFused);
			nbt.m_128379_("isLeader", isLeader);
			nbt.m_128379_("isPassenger1", isPassenger1);
			nbt.m_128379_("istransitioningFuseorDefuse", istransitioningFuseorDefuse);
			nbt.m_128359_("journalColor1", journalColor1);
			nbt.m_128359_("journalColor2", journalColor2);
			nbt.m_128359_("journalColor3", journalColor3);
			nbt.m_128359_("journalColor4", journalColor4);
			nbt.m_128359_("journalColor5", journalColor5);
			nbt.m_128347_("journalHeight1", journalHeight1);
			nbt.m_128347_("journalHeight2", journalHeight2);
			nbt.m_128347_("journalHeight3", journalHeight3);
			nbt.m_128347_("journalHeight4", journalHeight4);
			nbt.m_128347_("journalHeight5", journalHeight5);
			nbt.m_128359_("journalName1", journalName1);
			nbt.m_128359_("journalName2", journalName2);
			nbt.m_128359_("journalName3", journalName3);
			nbt.m_128359_("journalName4", journalName4);
			nbt.m_128359_("journalName5", journalName5);
			nbt.m_128359_("journalPartner1", journalPartner1);
			nbt.m_128359_("journalPartner3", journalPartner3);
			nbt.m_128359_("journalPartner5", journalPartner5);
			nbt.m_128359_("journalSkin1", journalSkin1);
			nbt.m_128359_("journalSkin2", journalSkin2);
			nbt.m_128359_("journalSkin3", journalSkin3);
			nbt.m_128359_("journalSkin4", journalSkin4);
			nbt.m_128359_("journalSkin5", journalSkin5);
			nbt.m_128347_("roll1", roll1);
			nbt.m_128347_("roll2", roll2);
			nbt.m_128347_("teamcounter", teamcounter);
			nbt.m_128359_("journalPartner2", journalPartner2);
			nbt.m_128359_("journalPartner4", journalPartner4);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes the tag is a CompoundTag, as writeNBT produces. Any other tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			// Each key is read back with the call matching how writeNBT stored it. Reading a
			// double key with a string call, or the reverse, would not restore the value.
			activeJournalSlot = nbt.m_128459_("activeJournalSlot");
			danceStep = nbt.m_128459_("danceStep");
			danceTimer = nbt.m_128459_("danceTimer");
			fusionBarID = nbt.m_128459_("fusionBarID");
			fusionColor = nbt.m_128461_("fusionColor");
			fusionColor2 = nbt.m_128461_("fusionColor2");
			fusionCooldown = nbt.m_128459_("fusionCooldown");
			fusionCooldownMax = nbt.m_128459_("fusionCooldownMax");
			fusionCustomName = nbt.m_128461_("fusionCustomName");
			fusionFocusCooldown = nbt.m_128459_("fusionFocusCooldown");
			fusionHeight = nbt.m_128459_("fusionHeight");
			fusionName = nbt.m_128461_("fusionName");
			fusionPartner1 = nbt.m_128461_("fusionPartner1");
			fusionPartner2 = nbt.m_128461_("fusionPartner2");
			fusionPartner3 = nbt.m_128461_("fusionPartner3");
			fusionPartner4 = nbt.m_128461_("fusionPartner4");
			fusionReady = nbt.m_128471_("fusionReady");
			fusionRoll1 = nbt.m_128459_("fusionRoll1");
			fusionRoll2 = nbt.m_128459_("fusionRoll2");
			fusionSkin = nbt.m_128461_("fusionSkin");
			fusionStability = nbt.m_128459_("fusionStability");
			fusionteam = nbt.m_128461_("fusionteam");
			fusionTriggered = nbt.m_128471_("fusionTriggered");
			fusionVisual = nbt.m_128459_("fusionVisual");
			gemCount = nbt.m_128459_("gemCount");
			isFused = nbt.m_128471_("isFused");
			isLeader = nbt.m_128471_("isLeader");
			isPassenger1 = nbt.m_128471_("isPassenger1");
			istransitioningFuseorDefuse = nbt.m_128471_("istransitioningFuseorDefuse");
			journalColor1 = nbt.m_128461_("journalColor1");
			journalColor2 = nbt.m_128461_("journalColor2");
			journalColor3 = nbt.m_128461_("journalColor3");
			journalColor4 = nbt.m_128461_("journalColor4");
			journalColor5 = nbt.m_128461_("journalColor5");
			journalHeight1 = nbt.m_128459_("journalHeight1");
			journalHeight2 = nbt.m_128459_("journalHeight2");
			journalHeight3 = nbt.m_128459_("journalHeight3");
			journalHeight4 = nbt.m_128459_("journalHeight4");
			journalHeight5 = nbt.m_128459_("journalHeight5");
			journalName1 = nbt.m_128461_("journalName1");
			journalName2 = nbt.m_128461_("journalName2");
			journalName3 = nbt.m_128461_("journalName3");
			journalName4 = nbt.m_128461_("journalName4");
			journalName5 = nbt.m_128461_("journalName5");
			journalPartner1 = nbt.m_128461_("journalPartner1");
			journalPartner3 = nbt.m_128461_("journalPartner3");
			journalPartner5 = nbt.m_128461_("journalPartner5");
			journalSkin1 = nbt.m_128461_("journalSkin1");
			journalSkin2 = nbt.m_128461_("journalSkin2");
			journalSkin3 = nbt.m_128461_("journalSkin3");
			journalSkin4 = nbt.m_128461_("journalSkin4");
			journalSkin5 = nbt.m_128461_("journalSkin5");
			roll1 = nbt.m_128459_("roll1");
			roll2 = nbt.m_128459_("roll2");
			teamcounter = nbt.m_128459_("teamcounter");
			journalPartner2 = nbt.m_128461_("journalPartner2");
			journalPartner4 = nbt.m_128461_("journalPartner4");
		}
	}

	/**
	 * Carries one complete PlayerVariables snapshot from server to client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoder: builds a fresh PlayerVariables and fills it from the compound tag read off the
		 * buffer, so the receiving side never shares state with the sender.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Sender side: keeps a reference to the live instance, which buffer later serializes.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encodes the whole set as a single compound tag, reusing writeNBT so that the wire format
		 * and the save format are identical.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Work is queued onto the main game thread because the handler itself is called off
			// that thread, where touching the client player is not allowed.
			context.enqueueWork(() -> {
				// Only client-bound receipt is applied. A copy arriving at the server is ignored,
				// so clients cannot overwrite server values this way.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Targets the local client player. If that player has no capability, the
					// values go into a throwaway instance and are discarded.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Copies field by field into the existing instance instead of replacing it,
					// keeping the provider's held object in use. New fields must be added here
					// too, or the client keeps their defaults.
					variables.activeJournalSlot = message.data.activeJournalSlot;
					variables.danceStep = message.data.danceStep;
					variables.danceTimer = message.data.danceTimer;
					variables.fusionBarID = message.data.fusionBarID;
					variables.fusionColor = message.data.fusionColor;
					variables.fusionColor2 = message.data.fusionColor2;
					variables.fusionCooldown = message.data.fusionCooldown;
					variables.fusionCooldownMax = message.data.fusionCooldownMax;
					variables.fusionCustomName = message.data.fusionCustomName;
					variables.fusionFocusCooldown = message.data.fusionFocusCooldown;
					variables.fusionHeight = message.data.fusionHeight;
					variables.fusionName = message.data.fusionName;
					variables.fusionPartner1 = message.data.fusionPartner1;
					variables.fusionPartner2 = message.data.fusionPartner2;
					variables.fusionPartner3 = message.data.fusionPartner3;
					variables.fusionPartner4 = message.data.fusionPartner4;
					variables.fusionReady = message.data.fusionReady;
					variables.fusionRoll1 = message.data.fusionRoll1;
					variables.fusionRoll2 = message.data.fusionRoll2;
					variables.fusionSkin = message.data.fusionSkin;
					variables.fusionStability = message.data.fusionStability;
					variables.fusionteam = message.data.fusionteam;
					variables.fusionTriggered = message.data.fusionTriggered;
					variables.fusionVisual = message.data.fusionVisual;
					variables.gemCount = message.data.gemCount;
					variables.isFused = message.data.isFused;
					variables.isLeader = message.data.isLeader;
					variables.isPassenger1 = message.data.isPassenger1;
					variables.istransitioningFuseorDefuse = message.data.istransitioningFuseorDefuse;
					variables.journalColor1 = message.data.journalColor1;
					variables.journalColor2 = message.data.journalColor2;
					variables.journalColor3 = message.data.journalColor3;
					variables.journalColor4 = message.data.journalColor4;
					variables.journalColor5 = message.data.journalColor5;
					variables.journalHeight1 = message.data.journalHeight1;
					variables.journalHeight2 = message.data.journalHeight2;
					variables.journalHeight3 = message.data.journalHeight3;
					variables.journalHeight4 = message.data.journalHeight4;
					variables.journalHeight5 = message.data.journalHeight5;
					variables.journalName1 = message.data.journalName1;
					variables.journalName2 = message.data.journalName2;
					variables.journalName3 = message.data.journalName3;
					variables.journalName4 = message.data.journalName4;
					variables.journalName5 = message.data.journalName5;
					variables.journalPartner1 = message.data.journalPartner1;
					variables.journalPartner3 = message.data.journalPartner3;
					variables.journalPartner5 = message.data.journalPartner5;
					variables.journalSkin1 = message.data.journalSkin1;
					variables.journalSkin2 = message.data.journalSkin2;
					variables.journalSkin3 = message.data.journalSkin3;
					variables.journalSkin4 = message.data.journalSkin4;
					variables.journalSkin5 = message.data.journalSkin5;
					variables.roll1 = message.data.roll1;
					variables.roll2 = message.data.roll2;
					variables.teamcounter = message.data.teamcounter;
					variables.journalPartner2 = message.data.journalPartner2;
					variables.journalPartner4 = message.data.journalPartner4;
				}
			});
			// Set outside the queued task, so the packet is marked handled straight away rather
			// than when the work runs.
			context.setPacketHandled(true);
		}
	}
}
