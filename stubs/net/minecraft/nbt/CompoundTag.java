// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values are Double, Byte, Integer, String, List or CompoundTag; toString gives SNBT. */
public class CompoundTag implements Tag {
	/**
	 * Holds plain Java values, not Tag objects as in Minecraft.
	 */
	public final Map<String, Object> values = new LinkedHashMap<>();

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Number n && n.intValue() != 0;
	}

	@Override
	public String toString() {
		return write(this, "");
	}

	private static String write(Object value, String indent) {
		if (value instanceof CompoundTag tag) {
			StringBuilder b = new StringBuilder("{");
			// Each entry goes on its own tab-indented line, unlike Minecraft, whose toString
			// writes compact one-line SNBT.
			tag.values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append('\n').append(indent).append('\t')
					.append(k.matches("[A-Za-z0-9._+-]+") ? k : quote(k)).append(':').append(write(v, indent + "\t")));
			return b.append('\n').append(indent).append('}').toString();
		}
		if (value instanceof List<?> list)
			return "[" + String.join(",", list.stream().map(v -> write(v, indent)).toList()) + "]";
		if (value instanceof String s)
			return quote(s);
		return value + (value instanceof Double ? "d" : value instanceof Byte ? "b" : value instanceof Float ? "f" : "");
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
