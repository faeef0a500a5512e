/*
 * ColumnFixture that creates a catalog entry for the product type with the given identifier. It
 * wraps the string in ProductIdentifier and persists a new entry in a unit of work. An invalid
 * identifier or an already existing entry leaves the result false.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntry;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import fit.ColumnFixture;

public class KatalogusbejegyzesLetrehozasa extends ColumnFixture {

	public String termektipusAzonosito;
	
	
	/**
	 * AlreadyExistingCatalogEntry is declared here but caught inside the method.
	 */
	public boolean letrehozasSikeres() throws AlreadyExistingCatalogEntry{
		boolean applied = false;
		CatalogEntry catalogEntry = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		try{
			ProductIdentifier productIdentifier = new ProductIdentifier(termektipusAzonosito);
			
			catalogEntry = (new ProductCatalogHelper().createAndPersistNewCatalogEntry(uw, productIdentifier));
		
			applied = (catalogEntry != null)? true : false;
		}catch (InvalidUniqueIdentifier e) {
			
		}catch(AlreadyExistingCatalogEntry catalogEntryException){
		}finally{
			// Finished whether creation succeeded or one of the exceptions was caught.
			uw.finish();
		}
		return applied;
	}

}
