package com.valmenex.application.configuration.domain;

import com.valmenex.internalization.domain.ValmeNexLocale;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The locales of the application, by language code, and the default one.
 */
public class InternalizationContext {

	private Map<String, ValmeNexLocale> locales = new LinkedHashMap<String, ValmeNexLocale>();
	private ValmeNexLocale defaultLocale;

	void addLocale(ValmeNexLocale locale, boolean isDefault) {
		locales.put(locale.getLanguage(), locale);
		if (isDefault || defaultLocale == null) {
			defaultLocale = locale;
		}
	}

	/**
	 * The locale of the language, or null when the application has none.
	 */
	public ValmeNexLocale findLocaleByLanguage(String languageCode) {
		return locales.get(languageCode);
	}

	public ValmeNexLocale getDefaultLocale() {
		return defaultLocale;
	}
}
