/*
 * ColumnFixture that checks whether any catalog entry has the given EAN code. It first wraps the
 * raw string in EANCodeIdentifier. If that constructor rejects the value, the result is false and
 * no lookup is made. Otherwise it searches for the first matching entry in a unit of work.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.producttype.EANCodeIdentifier;

import fit.ColumnFixture;

public class KatalogusbejegyzesGyorsKereseseEankodAlapjan extends ColumnFixture {

	public String eanKod;
	public String megjegyzes;
	
	public boolean talalatSikeres(){
		CatalogEntry catalogEntry = null;
		try{
			EANCodeIdentifier eanCodeIdentifier = new EANCodeIdentifier(eanKod);
			// Opened only after the identifier is accepted, so an invalid code never opens a unit
			// of work.
			DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
			
			catalogEntry = (new ProductCatalogHelper().findFirstCatalogEntryByEANCode(uw, eanCodeIdentifier));
		
			uw.finish();
			
			// True only when at least one entry was found.
			return (catalogEntry != null)? true : false;
			
		}catch (InvalidUniqueIdentifier e) {
			return false;
		}
	}
}
