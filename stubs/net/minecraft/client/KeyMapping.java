// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.client;

/** A key held down stays down until released; each press counts one click. */
public class KeyMapping {
	public final String name;
	public final int key;
	private boolean isDown;
	private int clicks;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public void m_7249_(boolean isDown) {
		if (isDown && !this.isDown)
			clicks++;
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
