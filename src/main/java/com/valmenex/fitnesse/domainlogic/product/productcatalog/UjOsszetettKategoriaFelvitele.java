/*
 * A FitNesse column fixture: each row fills the public fields, then felvitelSikeres has
 * ProductCatalogHelper create and persist a composite category in its own unit of work. The row
 * passes when a category comes back. An AlreadyExistingCategoryNameAtNodeException is not caught,
 * so it reaches the row as an error.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;

import fit.ColumnFixture;

/**
 * Provides FitNesse fixture to add a composite category under a parent category path; the parent
 * "." makes it a root category.
 */
public class UjOsszetettKategoriaFelvitele extends ColumnFixture {

	public String katalogusNev;
	public String szuloKategoria;
	public String kategoriaNev;
	public String leiras;
	public String megjegyzes;

	private ProductCatalogHelper catalogHelper = null;

	public UjOsszetettKategoriaFelvitele() {
		catalogHelper = new ProductCatalogHelper();
	}

	public boolean felvitelSikeres() throws AlreadyExistingCategoryNameAtNodeException {
		CompositeCategory results = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		try {
			results = catalogHelper.createAndPersistNewCompositeCategory(uw, katalogusNev, szuloKategoria, kategoriaNev, leiras);
		} finally {
			// Runs in finally, so the unit of work is finished even when the helper throws.
			uw.finish();
		}
		return results != null;
	}
}
