package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import fit.ColumnFixture;

public class KatalogusbejegyzesKereseseTermektipusAzonositoAlapjan extends
		ColumnFixture {

	public String termektipusAzonosito;
	public String megjegyzes;
	
	
	/**
	 * Fit fills the public fields from the row before calling this.
	 */
	public boolean talalatSikeres(){
		//TODO: KELL: mezők és folyamat elkészítése
		return false;
	}
}
