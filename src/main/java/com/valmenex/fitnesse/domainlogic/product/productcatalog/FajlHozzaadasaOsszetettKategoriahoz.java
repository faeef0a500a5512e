package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;

import fit.ColumnFixture;

/**
 * Fit fills the public fields from the table columns before hozzaadasSikeres is called.
 */
public class FajlHozzaadasaOsszetettKategoriahoz extends ColumnFixture {

	public String katalogusNev;
	public String szuloKategoriaNev;
	public String kategoriaNev;
	public String fajlNev;
	
	public String megjegyzes;
	
	
	public boolean hozzaadasSikeres() throws AlreadyExistingCategoryNameAtNodeException{
		//FIXME: Hozzáadás folyamat elkészítése
		return false;
	}
	
}
