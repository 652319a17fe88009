// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.commands;

import standin.Host;

/** Runs no command: it prints what it is asked to run. */
public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		Host.say("command as " + source.name + ": " + command);
		return 1;
	}
}
