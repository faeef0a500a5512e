/*
 * ColumnFixture that detaches the catalog entry with the given identifier from the product group
 * at the given path. It runs the helper call in a unit of work and reports success when the helper
 * returns the detached entry rather than null.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;

import fit.ColumnFixture;

public class KalalogusbejegyzesLevalasztasaTermekCsoportrol extends
		ColumnFixture {
	
	public String kalogusbejegyzesAzonosito;
	public String termekCsoportUtvonal;
	public String megjegyzes;
	
	public boolean levalasztasSikeres(){
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper();
		
		CatalogEntry catalogEntry = catalogHelper.removeCatalogEntryFromProductGroup(uw, termekCsoportUtvonal, kalogusbejegyzesAzonosito);
		
		uw.finish();
		
		// A null return, for example when nothing was detached, gives false.
		return (catalogEntry != null)? true : false;
	}

}
