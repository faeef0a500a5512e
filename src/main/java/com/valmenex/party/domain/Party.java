package com.valmenex.party.domain;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.party.partytype.domain.PartyType;

import hu.itkodex.commons.persistence.AggregateRoot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A person or an organisation, with its name, type, addresses, the roles it plays and the period
 * it is valid in. A party is identified by its name.
 *
 * @param <T> the party's own type
 */
public abstract class Party<T> extends GenericEntity<T> implements AggregateRoot {

	private PartyName partyName;
	private PartyType type;
	private List<Address> addresses = new ArrayList<Address>();
	private Set<PartyRole> roles = new HashSet<PartyRole>();
	private TimePeriod valid;

	protected Party() {
	}

	protected Party(PartyName partyName, PartyType type) {
		this.partyName = partyName;
		this.type = type;
	}

	public PartyName getPartyName() {
		return partyName;
	}

	/**
	 * The name the party is known and found by.
	 */
	public String getName() {
		return partyName.getName();
	}

	public PartyType getType() {
		return type;
	}

	public void addAddress(Address address) {
		addresses.add(address);
	}

	public Set<PartyRole> getRoles() {
		return roles;
	}

	public void addPartyRole(PartyRole role) {
		roles.add(role);
	}

	public void setValid(TimePeriod valid) {
		this.valid = valid;
	}

	/**
	 * Finds the stored party of the same class with the same name.
	 */
	public PartyIdentity<T> getDefaultIdentity() {
		return new PartyIdentity<T>(getName(), null);
	}

	protected void defineIdentityExpressions() {
	}

	@Override
	public String toString() {
		return getName();
	}
}
