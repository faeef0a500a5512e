package com.valmenex.product.domain.productcatalog;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.BooleanAttributeCondition;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.DefaultQueryContext;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

/**
 * Repository of the product catalogs. At most one catalog is active at a time.
 */
public class ProductCatalogRepository extends GenericRepository<ProductCatalog> {

	public ProductCatalogRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// this repository does not support find by identity expression.
		return null;
	}

	/**
	 * Opens its own unit of work and finishes it before returning.
	 */
	public ProductCatalog findCatalogByName(String name) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		ProductCatalog productCatalog = findCatalogByName(work, name);
		work.finish();
		return productCatalog;
	}

	/**
	 * The stored catalog of the name, or null.
	 */
	public ProductCatalog findCatalogByName(DefaultUnitOfWork work, String name) {
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("nameValue", name);
		return first(findByQuery(work, new CatalogIdentity(context).asQuery(ProductCatalog.class)));
	}

	/**
	 * Opens its own unit of work and finishes it before returning.
	 */
	public ProductCatalog findActiveCatalog() {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		ProductCatalog productCatalog = findActiveCatalog(work);
		work.finish();
		return productCatalog;
	}

	/**
	 * The stored catalog whose status is active, or null.
	 */
	public ProductCatalog findActiveCatalog(DefaultUnitOfWork work) {
		DefaultQuery query = new DefaultQuery(ProductCatalog.class);
		query.getQueryCondition().addAttributeCondition(
				new BooleanAttributeCondition("status", true, ComparisonOperators.EQUAL_TO));
		return first(findByQuery(work, query));
	}

	/**
	 * Makes the catalog the active one and keeps it.
	 *
	 * @throws AlreadyExistingActiveCatalogException when another catalog is active
	 */
	public void activateCatalog(DefaultUnitOfWork work, ProductCatalog productCatalog) {
		ProductCatalog activeCatalog = findActiveCatalog(work);
		if (activeCatalog != null && activeCatalog != productCatalog) {
			throw new AlreadyExistingActiveCatalogException();
		}
		productCatalog.setStatus(true);
		update(work, productCatalog);
	}

	public void inactivateCatalog(DefaultUnitOfWork work, ProductCatalog productCatalog) {
		productCatalog.setStatus(false);
		update(work, productCatalog);
	}

	private static ProductCatalog first(RepositoryResultSet<ProductCatalog> results) {
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}
}
