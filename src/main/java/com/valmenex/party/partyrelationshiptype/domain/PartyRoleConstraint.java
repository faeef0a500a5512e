package com.valmenex.party.partyrelationshiptype.domain;

/**
 * A constraint on the parties that may play a role.
 */
public class PartyRoleConstraint {
}
