package com.valmenex.party.domain;

/**
 * A relationship between two parties.
 */
public class PartyRelationship {
}
