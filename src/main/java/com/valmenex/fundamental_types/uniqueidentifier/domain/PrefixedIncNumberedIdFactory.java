package com.valmenex.fundamental_types.uniqueidentifier.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;

/**
 * Makes identifiers of one identifier class from a prefix and the next number of the class's
 * counter, written with four digits at least ("ORD" and 7 give "ORD0007"). The counter is kept by
 * LastIdNumberRepository under the identifier class's full name.
 */
public class PrefixedIncNumberedIdFactory {

	private final String identifierClassName;
	private final String prefix;
	private ValmeNexContext applicationContext;

	public PrefixedIncNumberedIdFactory(String identifierClassName, String prefix) {
		this.identifierClassName = identifierClassName;
		this.prefix = prefix;
	}

	public void setApplicationContext(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public UniqueIdentifier createNewIdentifier() {
		return createNewIdentifier("");
	}

	/**
	 * The identifier starts with the given text, followed by this factory's prefix and number.
	 */
	public UniqueIdentifier createNewIdentifier(String leadingText) {
		LastIdNumberRepository repository = applicationContext.getRepository(LastIdNumberRepository.class);
		int number = repository.takeNextIdNumber(identifierClassName);
		try {
			return (UniqueIdentifier) Class.forName(identifierClassName).getConstructor(String.class)
					.newInstance(leadingText + prefix + String.format("%04d", number));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't make a " + identifierClassName, e);
		}
	}
}
