/*
 * ColumnFixture that looks up one catalog entry by its raw identifier string, inside a unit of
 * work. It reports whether an entry was found.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;

import fit.ColumnFixture;

public class KatalogusbejegyzesGyorsKereseseKatalogusbejegyzesAzonositoAlapjan extends ColumnFixture {
	
	public String katalogusBejegyzesAzonosito;
	
	public boolean talalatSikeres(){
		CatalogEntry catalogEntry = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		
		// The identifier is passed as a plain string, with no identifier-object validation step.
		catalogEntry = (new ProductCatalogHelper().findCatalogEntry(uw, katalogusBejegyzesAzonosito));
		
		uw.finish();
		
		return (catalogEntry != null)? true : false;
	}

}
