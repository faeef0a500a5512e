package com.valmenex.party.domain;

/**
 * An address a party can be reached at.
 */
public abstract class Address {
}
