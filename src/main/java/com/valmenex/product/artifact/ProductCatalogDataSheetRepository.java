package com.valmenex.product.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.product.domain.productcatalog.ProductCatalogRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the product catalog data sheets. A sheet is stored together with its catalog, so
 * that the catalog repository finds the catalog the sheet built.
 */
public class ProductCatalogDataSheetRepository extends GenericRepository<ProductCatalogDataSheet> {

	public ProductCatalogDataSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	@Override
	public Integer add(UnitOfWork work, Class<?> entityClass, ProductCatalogDataSheet dataSheet) {
		applicationContext.getRepository(ProductCatalogRepository.class).add(work, dataSheet.getProductCatalog());
		return super.add(work, entityClass, dataSheet);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
