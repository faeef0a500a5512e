package com.valmenex.fundamental_types.domain;

import java.text.MessageFormat;

/**
 * Builds exception messages from message patterns.
 */
public class ExceptionHelper {

	private ExceptionHelper() {
	}

	/**
	 * Formats the arguments into the pattern given for the exception class.
	 */
	public static String defineMessage(Class<?> exceptionClass, Object[] args, String defaultMessagePattern) {
		return MessageFormat.format(defaultMessagePattern, args);
	}
}
