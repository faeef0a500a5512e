/*
 * Test fixture for the ProductCatalogRepository test template. createNewAggregate builds a catalog
 * with root category Manufacturers, group UNIOR and an entry for product type Villaskulcs, and
 * keeps the catalog and entry for tests. The other hooks do nothing.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.artifact.domain.DocumentFactory;
import com.valmenex.artifact.domain.ImageFileFactory;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;

import hu.itkodex.litest.template.RepositoryTestEnvironment;
import hu.itkodex.litest.template.RepositoryTestFixture;

/**
 * An active catalog: root "Manufacturers" with group "UNIOR", entry "Villaskulcs". It is its own
 * catalog fixture.
 */
public class ProductCatalogRepositoryTestFixture extends RepositoryTestFixture<ProductCatalogRepository, ProductCatalog> {

	/**
	 * Both fields stay null until the template calls createNewAggregate.
	 */
	private ProductCatalog catalog;
	private CatalogEntry villaskulcsCE;

	protected ProductCatalogRepositoryTestFixture(
			RepositoryTestEnvironment<ProductCatalogRepository, RepositoryTestFixture<ProductCatalogRepository, ProductCatalog>> testEnvironment) {
		super(testEnvironment);
	}

	public ProductCatalog getCatalog() {
		return catalog;
	}

	/**
	 * Returns this object, so callers get the same catalog and entry.
	 */
	public ProductCatalogRepositoryTestFixture getCatalogFixture() {
		return this;
	}

	public CatalogEntry getVillaskulcsCE() {
		return villaskulcsCE;
	}

	/**
	 * Fetched from the application context on each call and not cached.
	 */
	public ImageFileFactory getImageFileFactory() {
		return applicationContext.getEntityFactory(ImageFileFactory.class);
	}

	public DocumentFactory getDocumentFactory() {
		return applicationContext.getEntityFactory(DocumentFactory.class);
	}

	@Override
	protected ProductCatalog createNewAggregate() throws Exception {
		catalog = new ProductCatalog("Test catalog", true);
		catalog.createAndAddRootCategory("Manufacturers").createAndAddProductGroup("UNIOR");
		// The entry is created through the catalog and kept for getVillaskulcsCE, while the UNIOR
		// group built above is not kept.
		villaskulcsCE = catalog.createCatalogEntry(new ProductType(new ProductIdentifier("Villaskulcs")));
		return catalog;
	}

	@Override
	protected void beforeAggregateCreation() { }

	@Override
	protected void afterAggregateCreation() { }

	@Override
	protected void afterAggregateDeletion() { }
}
