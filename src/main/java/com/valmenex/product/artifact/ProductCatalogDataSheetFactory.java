package com.valmenex.product.artifact;

import com.valmenex.persistence.domain.GenericFactory;
import com.valmenex.product.domain.productcatalog.ProductCatalogFactory;

/**
 * Makes product catalog data sheets, each with a new catalog.
 */
public class ProductCatalogDataSheetFactory extends GenericFactory<ProductCatalogDataSheet> {

	/**
	 * @throws com.valmenex.product.domain.productcatalog.AlreadyExistingActiveCatalogException
	 *             when the new catalog is active and another catalog is active
	 */
	public ProductCatalogDataSheet create(String name, boolean active) {
		return new ProductCatalogDataSheet(applicationContext.getEntityFactory(ProductCatalogFactory.class)
				.createProductCatalog(name, active));
	}
}
