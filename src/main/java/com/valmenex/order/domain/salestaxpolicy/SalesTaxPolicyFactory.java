package com.valmenex.order.domain.salestaxpolicy;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes sales tax policies.
 */
public class SalesTaxPolicyFactory extends GenericFactory<SalesTaxPolicy> {

	/**
	 * The new policy, not stored yet; null when no taxation type is given, since a policy without
	 * a type could tax nothing.
	 */
	public SalesTaxPolicy createSalesTaxPolicy(String taxationType, Double taxationRate) {
		return taxationType == null ? null : new SalesTaxPolicy(taxationType, taxationRate);
	}
}
