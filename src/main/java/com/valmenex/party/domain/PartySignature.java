package com.valmenex.party.domain;

import hu.itkodex.commons.persistence.ValueObject;

/**
 * The signature of the party that authorises an event.
 */
public class PartySignature implements ValueObject {
}
