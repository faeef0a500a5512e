package com.valmenex.product.domain.productcatalog;

/**
 * A top category of a catalog. It has no parent; the catalog keeps it by its name.
 */
public class RootCategory extends CompositeCategory {

	@SuppressWarnings("unused")
	private ProductCatalog productCatalog;

	protected RootCategory() {
	}

	public RootCategory(ProductCatalog productCatalog, String name) {
		super(name, null);
		this.productCatalog = productCatalog;
	}
}
