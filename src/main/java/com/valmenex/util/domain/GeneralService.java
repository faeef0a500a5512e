package com.valmenex.util.domain;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * General helper functions.
 */
public class GeneralService {

	private static final String[][] ACCENTS = { { "ACUTE", "acute" }, { "GRAVE", "grave" },
			{ "CIRCUMFLEX", "circ" }, { "DIAERESIS", "uml" }, { "TILDE", "tilde" }, { "RING ABOVE", "ring" },
			{ "CEDILLA", "cedil" } };

	private GeneralService() {
	}

	/**
	 * Writes the non-ASCII characters of the text as HTML entities: an accented Latin letter by
	 * its name ("\u00c1" gives "&amp;Aacute;"), any other by its number.
	 */
	public static String toHTMLEntityString(String text) {
		StringBuilder html = new StringBuilder();
		for (char c : text.toCharArray()) {
			html.append(c < 128 ? String.valueOf(c) : entity(c));
		}
		return html.toString();
	}

	private static String entity(char c) {
		String name = Character.getName(c);
		if (c < 256 && name != null && name.startsWith("LATIN ") && name.contains(" LETTER ")) {
			for (String[] accent : ACCENTS) {
				if (name.endsWith(" WITH " + accent[0])) {
					String letter = name.substring(name.indexOf(" LETTER ") + 8, name.indexOf(" WITH "));
					if (letter.length() == 1) {
						return "&" + (name.contains("CAPITAL") ? letter : letter.toLowerCase()) + accent[1] + ";";
					}
				}
			}
		}
		return "&#" + (int) c + ";";
	}

	/**
	 * The first item of the collection whose field of that name equals the value, or null.
	 */
	public static <T> T findCollectionItemByFieldName(Collection<T> items, String fieldName, Object value) {
		for (T item : items) {
			for (Class<?> type = item.getClass(); type != null; type = type.getSuperclass()) {
				try {
					Field field = type.getDeclaredField(fieldName);
					field.setAccessible(true);
					if (value.equals(field.get(item))) {
						return item;
					}
					break;
				} catch (NoSuchFieldException e) {
					// looked for in the superclass
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return null;
	}
}
