// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import standin.Host;

/** Draws by printing what it is asked to draw. */
public class GuiGraphics {
	/** Where the screen's panel starts: labels are drawn from there. */
	public int originX, originY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Host.say("texture " + texture + " at " + x + "," + y + " " + width + "x" + height + " " + Host.image(texture));
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		Host.say("text \"" + text.getString() + "\" at " + (originX + x) + "," + (originY + y));
		return x;
	}

	public void widget(AbstractWidget widget, String kind, String extra) {
		Host.say(kind + " \"" + widget.m_6035_().getString() + "\" at " + widget.x + "," + widget.y + " " + widget.width + "x" + widget.height + extra);
	}
}
