/*
 * ColumnFixture that removes the catalog entry with the given identifier inside a unit of work. It
 * reports success when the helper returns the removed entry.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;

import fit.ColumnFixture;

public class KatalogusbejegyzesTorlese extends ColumnFixture {

	public String katalogusBejegyzesAzonosito;
	
	public boolean torlesSikeres(){
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		CatalogEntry catalogEntry = new ProductCatalogHelper().removeCatalogEntry(uw, katalogusBejegyzesAzonosito);
		uw.finish();
		
		// A null return from the helper gives false.
		return (catalogEntry != null)? true : false;
	}
	
	

}
