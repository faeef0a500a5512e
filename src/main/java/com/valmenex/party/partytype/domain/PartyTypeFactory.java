/*
 * Wraps the PartyType constructor for outside callers; the name is kept as given, null included.
 */
package com.valmenex.party.partytype.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes party types.
 */
public class PartyTypeFactory extends GenericFactory<PartyType> {

	public PartyType create(String name) {
		return new PartyType(name);
	}
}
