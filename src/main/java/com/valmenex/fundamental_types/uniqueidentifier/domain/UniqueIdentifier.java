package com.valmenex.fundamental_types.uniqueidentifier.domain;

/**
 * An identifier that names one domain object.
 */
public interface UniqueIdentifier {

	String getIdentifier();
}
