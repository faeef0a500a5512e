/*
 * ColumnFixture that finds catalog entries by product type name inside a unit of work. It succeeds
 * when at least one entry is returned.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.CatalogEntry;

import fit.ColumnFixture;

import java.util.List;

public class KatalogusbejegyzesKereseseTermektipusNevAlapjan extends
		ColumnFixture {
	
	public String termektipusNev;
	public String megjegyzes;
	
	
	public boolean talalatSikeres(){
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		
		List<CatalogEntry> catalogEntries = new ProductCatalogHelper().findCatalogEntriesByProductTypeName(uw, termektipusNev);
		
		uw.finish();
		
		// An empty list gives false; one or more entries give true.
		return !catalogEntries.isEmpty();
	}
	
}
