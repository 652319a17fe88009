// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

import standin.Host;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font font = new Font();
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			Host.say("screen closed: " + f_91080_.getClass().getSimpleName());
		f_91080_ = screen;
		if (screen != null) {
			// The size is fixed at 480×270 here, unlike Minecraft, which passes the window's
			// scaled size.
			screen.init(this, 480, 270);
			Host.say("screen opened: " + screen.getClass().getSimpleName() + " \"" + screen.title.getString() + "\"");
		}
	}
}
