/*
 * ColumnFixture that checks whether any catalog entry has the given producer code. It wraps the
 * string in ProducerIdentifier, returning false if that is rejected as invalid. Otherwise it looks
 * up the first matching entry in a unit of work.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.producttype.ProducerIdentifier;

import fit.ColumnFixture;

public class KatalogusbejegyzesGyorsKereseseGyartokodAlapjan extends ColumnFixture {

	public String gyartoKod;
	
	public String megjegyzes;
	
	public boolean talalatSikeres(){
		CatalogEntry catalogEntry = null;
		try{
			ProducerIdentifier producerCode = new ProducerIdentifier(gyartoKod);
			// Opened only after the producer code is accepted, so rejected input returns false
			// before any unit of work exists.
			DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
			
			catalogEntry = (new ProductCatalogHelper().findFirstCatalogEntryByProducerCode(uw, producerCode));
		
			uw.finish();
			
			// True when a matching entry exists, false otherwise.
			return (catalogEntry != null)? true : false;
			
		}catch (InvalidUniqueIdentifier e) {
			return false;
		}
	}
	
}
