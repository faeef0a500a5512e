package com.valmenex.party.domain;

/**
 * A software system of a company.
 */
public class CompanySoftwareSystem {
}
