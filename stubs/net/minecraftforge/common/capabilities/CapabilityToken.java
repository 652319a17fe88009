// Stand-in for Forge 1.20.1: only what the mod calls.
package net.minecraftforge.common.capabilities;

/** A subclass names the capability's type. */
public abstract class CapabilityToken<T> {
}
