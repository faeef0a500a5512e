package com.valmenex.address.settlement.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Factory of the settlements.
 */
public class SettlementFactory extends GenericFactory<Settlement> {
}
