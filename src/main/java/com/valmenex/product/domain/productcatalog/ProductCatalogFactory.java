/*
 * Creates a ProductCatalog after checking that the name is not null and that no active catalog
 * already exists when an active one is requested. It then checks the catalog's name-based default
 * identity for a clash with existing entities before returning it.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.OpAssertion;
import com.valmenex.persistence.domain.GenericFactory;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

public class ProductCatalogFactory extends GenericFactory<ProductCatalog> {

	public ProductCatalog createProductCatalog(String name, boolean active) {

		ProductCatalogRepository catalogRepository = (ProductCatalogRepository) 
															determineRepository(ProductCatalog.class);
		
		OpAssertion.ppAssert(name != null, "Catalog's name can't be null.");
		if (active  && catalogRepository.findActiveCatalog()!=null) {
			throw new AlreadyExistingActiveCatalogException();
		}
		ProductCatalog newProductCatalog = new ProductCatalog(name, active);

		// The identity is built from the catalog name alone, so the collision check compares by
		// name.
		DefaultIdentityExpression<?> catalogIdentity = newProductCatalog.getDefaultIdentity();
		
		checkEntityIdentityCollition(catalogIdentity);
		
		return newProductCatalog;
	}
}
