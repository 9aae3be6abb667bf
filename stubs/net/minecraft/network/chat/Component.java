// Stand-in for Minecraft's Component (stubs/, not shipped): a literal text, or a translation key read
// from assets/<ns>/lang/en_us.json, given back as itself where absent.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public final String key;
	private final String literal;

	private Component(String key, String literal) {
		this.key = key;
		this.literal = literal;
	}

	public static Component m_237115_(String key) {
		return new Component(key, null);
	}

	public static Component m_237113_(String text) {
		return new Component(null, text);
	}

	public String getString() {
		return literal != null ? literal : LANGUAGE.getOrDefault(key, key);
	}
}
