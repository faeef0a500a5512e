package com.valmenex.party.domain;

/**
 * An affiliation of a party.
 */
public class Affiliation {
}
