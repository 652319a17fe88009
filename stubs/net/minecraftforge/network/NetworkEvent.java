// Stand-in for Forge 1.20.1: only what the mod calls.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	/** The stand-in delivers at once, so queued work runs at once too. */
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public void enqueueWork(Runnable work) {
			work.run();
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void setPacketHandled(boolean handled) {
		}
	}

	public enum NetworkDirection {
		PLAY_TO_SERVER, PLAY_TO_CLIENT;

		public LogicalSide getReceptionSide() {
			return this == PLAY_TO_SERVER ? LogicalSide.SERVER : LogicalSide.CLIENT;
		}
	}

	public enum LogicalSide {
		CLIENT, SERVER;

		public boolean isServer() {
			return this == SERVER;
		}
	}
}
