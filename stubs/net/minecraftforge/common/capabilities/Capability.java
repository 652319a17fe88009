// Stand-in for Forge 1.20.1: only what the mod calls.
package net.minecraftforge.common.capabilities;

/** One per type: CapabilityManager hands out the same object for the same type. */
public class Capability<T> {
	Capability() {
	}
}
