// Stand-in for Minecraft's KeyMapping (stubs/, not shipped).
package net.minecraft.client;

public class KeyMapping {
	public final String name, category;
	public final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public void m_7249_(boolean isDown) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/**
	 * The key goes down, then up.
	 */
	public void press() {
		clickCount++;
		m_7249_(true);
		m_7249_(false);
	}
}
