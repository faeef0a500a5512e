package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.DuplicateRootCategoryException;
import com.valmenex.product.domain.productcatalog.RootCategory;

import fit.ColumnFixture;

/**
 * Provides FitNesse fixture to add a root category to a product catalog.
 */
public class UjRootKategoriaFelvitele extends ColumnFixture {

	public String katalogusNev;
	public String rootKategoriaNev;
	public String leiras;

	private ProductCatalogHelper catalogHelper = null;

	public UjRootKategoriaFelvitele() {
		catalogHelper = new ProductCatalogHelper();
	}

	/**
	 * False when the catalog is unknown or already has a root category of the name.
	 */
	public boolean felvitelSikeres() {
		RootCategory category = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		try {
			category = catalogHelper.createAndPersistNewRootCategory(uw, katalogusNev, rootKategoriaNev, leiras);
		} catch (DuplicateRootCategoryException e) {
			// the root category already exists, the row fails
		} finally {
			uw.finish();
		}
		return category != null;
	}
}
