package com.valmenex.party.domain;

/**
 * A software system taking part as a party.
 */
public class SoftwareSystem {
}
