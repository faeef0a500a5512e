package com.valmenex.party.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes the summaries of parties.
 */
public class PartySummaryFactory extends GenericFactory<PartySummary> {

	/**
	 * The summary of the party, stored or not; null for a null party.
	 */
	public PartySummary createPartySummary(Party<?> party) {
		return party == null ? null : new PartySummary(party.getName());
	}
}
