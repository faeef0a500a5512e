package com.valmenex.party.partyrelationshiptype.domain;

/**
 * A constraint on the parties a relationship may join.
 */
public class PartyRelationshipConstraint {
}
