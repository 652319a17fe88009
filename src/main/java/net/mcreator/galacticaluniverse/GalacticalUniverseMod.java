/*
 * Sets up the mod: the constructor attaches the sound, item, mob effect and menu registries to the
 * mod event bus, and one network channel carries the mod's messages. Each message class shown
 * calls addNetworkMessage from its own common-setup listener, taking the next integer id from the
 * shared counter.
 */
package net.mcreator.galacticaluniverse;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.galacticaluniverse.init.GalacticalUniverseModItems;
import net.mcreator.galacticaluniverse.init.GalacticalUniverseModMenus;
import net.mcreator.galacticaluniverse.init.GalacticalUniverseModMobEffects;
import net.mcreator.galacticaluniverse.init.GalacticalUniverseModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("galactical_universe")
public class GalacticalUniverseMod {
	public static final String MODID = "galactical_universe";

	public GalacticalUniverseMod() {
		// The deferred registries are registered on this mod bus during construction, so their
		// entries exist when the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GalacticalUniverseModSounds.REGISTRY.register(bus);
		GalacticalUniverseModItems.REGISTRY.register(bus);
		GalacticalUniverseModMobEffects.REGISTRY.register(bus);
		GalacticalUniverseModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and the server check accept a peer only if its version string equals "1", so
	 * changing PROTOCOL_VERSION makes mismatched builds unable to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Starts at 0 and is raised once per registration; ModStartTest expects five ids on the
	 * channel after loading.
	 */
	private static int messageID = 0;

	/**
	 * Each message type gets the next id; the ids only have to agree between the two sides, which
	 * register in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
