// Stand-in for Minecraft 1.20.1: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Reads the SNBT that CompoundTag.toString writes, and hand-edited SNBT like it. */
public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	public static CompoundTag parse(String snbt) {
		// Text after the closing brace is ignored; Minecraft's parser rejects trailing input.
		return (CompoundTag) new TagParser(snbt).value();
	}

	private char peek() {
		while (Character.isWhitespace(s.charAt(i)))
			i++;
		return s.charAt(i);
	}

	private void expect(char c) {
		if (peek() != c)
			throw new IllegalArgumentException("expected '" + c + "' at " + i + " in SNBT");
		i++;
	}

	private Object value() {
		char c = peek();
		if (c == '{') {
			i++;
			CompoundTag tag = new CompoundTag();
			while (peek() != '}') {
				String key = peek() == '"' || peek() == '\'' ? quoted() : token();
				expect(':');
				tag.put(key, value());
				if (peek() == ',')
					i++;
			}
			i++;
			return tag;
		}
		// Typed arrays such as [I;1,2] are not read here, though Minecraft's parser accepts them.
		if (c == '[') {
			i++;
			List<Object> list = new ArrayList<>();
			while (peek() != ']') {
				list.add(value());
				if (peek() == ',')
					i++;
			}
			i++;
			return list;
		}
		if (c == '"' || c == '\'')
			return quoted();
		String t = token();
		if (t.equals("true") || t.equals("false"))
			return (byte) (t.equals("true") ? 1 : 0);
		if (!t.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?[bBsSlLfFdD]?"))
			return t;
		String n = t.replaceAll("[bBsSlLfFdD]$", "");
		return switch (Character.toLowerCase(t.charAt(t.length() - 1))) {
			case 'b' -> Byte.parseByte(n);
			case 's' -> Short.parseShort(n);
			case 'l' -> Long.parseLong(n);
			case 'f' -> Float.parseFloat(n);
			case 'd' -> Double.parseDouble(n);
			default -> n.matches("[-+]?\\d+") ? (Object) Integer.parseInt(n) : (Object) Double.parseDouble(n);
		};
	}

	private String token() {
		int start = i;
		while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "._+-".indexOf(s.charAt(i)) >= 0))
			i++;
		return s.substring(start, i);
	}

	private String quoted() {
		char q = s.charAt(i++);
		StringBuilder b = new StringBuilder();
		for (char c; (c = s.charAt(i++)) != q;)
			b.append(c == '\\' ? s.charAt(i++) : c);
		return b.toString();
	}
}
