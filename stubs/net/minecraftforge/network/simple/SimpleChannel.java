// Stand-in for Forge 1.20.1: only what the mod calls.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Every message is encoded to bytes, decoded by its id and handled at once on the other side. */
public class SimpleChannel {
	public final ResourceLocation name;
	public final String version;
	public final Map<Class<?>, Integer> ids = new LinkedHashMap<>();
	private final Map<Integer, Function<FriendlyByteBuf, ?>> decoders = new LinkedHashMap<>();
	private final Map<Integer, BiConsumer<Object, FriendlyByteBuf>> encoders = new LinkedHashMap<>();
	private final Map<Integer, BiConsumer<Object, Supplier<NetworkEvent.Context>>> handlers = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name, String version) {
		this.name = name;
		this.version = version;
	}

	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, id);
		encoders.put(id, (BiConsumer<Object, FriendlyByteBuf>) encoder);
		decoders.put(id, decoder);
		handlers.put(id, (BiConsumer<Object, Supplier<NetworkEvent.Context>>) handler);
	}

	public <M> void sendToServer(M message) {
		// Handles the message before returning; Forge sends it over the connection and the other
		// side handles it later on a network thread.
		deliver(message, NetworkEvent.NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().f_91074_.server);
	}

	/** Only a player with a client copy in this process has anyone to receive it. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.target() instanceof ServerPlayer player && player.client != null)
			deliver(message, NetworkEvent.NetworkDirection.PLAY_TO_CLIENT, null);
	}

	private void deliver(Object message, NetworkEvent.NetworkDirection direction, ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// Forge writes the index as one byte, not an int.
		int id = ids.get(message.getClass());
		encoders.get(id).accept(message, buffer.writeInt(id));
		id = buffer.readInt();
		Object received = decoders.get(id).apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		handlers.get(id).accept(received, () -> context);
	}
}
