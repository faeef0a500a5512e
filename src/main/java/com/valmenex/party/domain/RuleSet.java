package com.valmenex.party.domain;

/**
 * A set of rules on parties.
 */
public class RuleSet {
}
