/*
 * ColumnFixture that checks for a catalog entry belonging to the product type with the given
 * identifier. The string is first wrapped in ProductIdentifier, and an invalid value yields false.
 * A valid one is looked up inside a unit of work.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import fit.ColumnFixture;

public class KatalogusbejegyzesKereseseTermektipusAzonositoAlapjan extends
		ColumnFixture {

	public String termektipusAzonosito;
	public String megjegyzes;
	
	
	public boolean talalatSikeres(){
		CatalogEntry catalogEntry = null;
		try{
			ProductIdentifier productIdentifier = new ProductIdentifier(termektipusAzonosito);
			// Created only after validation succeeds, so an invalid identifier skips the lookup
			// entirely.
			DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
			
			catalogEntry = (new ProductCatalogHelper().findCatalogEntryByProductIdentifier(uw, productIdentifier));
		
			uw.finish();
			
			return (catalogEntry != null)? true : false;
			
		}catch (InvalidUniqueIdentifier e) {
			return false;
		}
	}
}
