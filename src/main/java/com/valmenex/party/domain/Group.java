package com.valmenex.party.domain;

/**
 * A group of parties.
 */
public class Group {
}
