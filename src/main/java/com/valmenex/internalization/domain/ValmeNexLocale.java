package com.valmenex.internalization.domain;

import java.util.Locale;

/**
 * A language the application speaks, known by its language code ("hu", "en").
 */
public class ValmeNexLocale {

	private String language;

	protected ValmeNexLocale() {
	}

	public ValmeNexLocale(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}

	public Locale getLocale() {
		return new Locale(language);
	}
}
