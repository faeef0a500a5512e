package com.valmenex.order.domain.salestaxpolicy;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.persistence.query.domain.QueryVariable;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.AggregateRoot;

/**
 * The tax rate, in percent, of one taxation type. Product types name their taxation type, and an
 * order line is taxed by the policy of that type.
 */
public class SalesTaxPolicy extends GenericEntity<SalesTaxPolicy> implements AggregateRoot {

	private String taxationType;
	private Double taxationRate;

	protected SalesTaxPolicy() {
	}

	/**
	 * Package-private; SalesTaxPolicyFactory makes the policies.
	 */
	SalesTaxPolicy(String taxationType, Double taxationRate) {
		this.taxationType = taxationType;
		this.taxationRate = taxationRate;
	}

	public String getTaxationType() {
		return taxationType;
	}

	public Double getTaxationRate() {
		return taxationRate;
	}

	/**
	 * A taxation type has one policy, so the type is the identity.
	 */
	public DefaultIdentityExpression<SalesTaxPolicy> getDefaultIdentity() {
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("taxationType", taxationType);
		return new DefaultIdentityExpression<SalesTaxPolicy>(context) {
			protected void buildQuery() {
				condition.addAttributeCondition(new TextAttributeCondition("taxationType",
						new QueryVariable("taxationType"), ComparisonOperators.EQUAL_TO));
			}
		};
	}

	protected void defineIdentityExpressions() {
	}
}
