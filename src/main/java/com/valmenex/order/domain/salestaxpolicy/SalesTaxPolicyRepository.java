package com.valmenex.order.domain.salestaxpolicy;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

/**
 * Repository of the sales tax policies.
 */
public class SalesTaxPolicyRepository extends GenericRepository<SalesTaxPolicy> {

	public SalesTaxPolicyRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// this repository does not support find by identity expression.
		return null;
	}

	/**
	 * The stored policy of the taxation type, or null; looked up in a unit of work of its own.
	 */
	public SalesTaxPolicy findByType(String taxationType) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		SalesTaxPolicy policy = findByType(work, taxationType);
		work.finish();
		return policy;
	}

	/**
	 * The stored policy of the taxation type, or null.
	 */
	public SalesTaxPolicy findByType(DefaultUnitOfWork work, String taxationType) {
		DefaultQuery query = new DefaultQuery(SalesTaxPolicy.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("taxationType", taxationType, ComparisonOperators.EQUAL_TO));
		RepositoryResultSet<SalesTaxPolicy> results = findByQuery(work, query);
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}
}
