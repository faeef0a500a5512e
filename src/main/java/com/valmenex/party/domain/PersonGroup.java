package com.valmenex.party.domain;

/**
 * A group of persons.
 */
public class PersonGroup {
}
