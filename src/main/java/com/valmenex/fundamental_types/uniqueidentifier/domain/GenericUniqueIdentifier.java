package com.valmenex.fundamental_types.uniqueidentifier.domain;

/**
 * Base of the identifiers. An identifier holds a text that is neither null nor empty, checked
 * further by the subclass's validate; two identifiers of one class are equal when their texts are.
 */
public abstract class GenericUniqueIdentifier {

	private String identifier;

	protected GenericUniqueIdentifier() {
	}

	protected GenericUniqueIdentifier(String identifier) throws InvalidUniqueIdentifier {
		if (identifier == null || identifier.trim().length() == 0) {
			throw new InvalidUniqueIdentifier("An identifier can't be empty.");
		}
		validate(identifier);
		this.identifier = identifier;
	}

	protected abstract void validate(String identifier) throws InvalidUniqueIdentifier;

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public boolean equals(Object object) {
		return object != null && object.getClass() == getClass()
				&& String.valueOf(identifier).equals(String.valueOf(((GenericUniqueIdentifier) object).identifier));
	}

	@Override
	public int hashCode() {
		return String.valueOf(identifier).hashCode();
	}

	@Override
	public String toString() {
		return identifier;
	}
}
