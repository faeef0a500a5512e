package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;

import fit.ColumnFixture;

/**
 * ColumnFixture fills each public field from its matching column, then calls beszurasSikeres for
 * the result.
 */
public class OsszetettKategoriaBeszurasa extends ColumnFixture
{
	public String katalogusNev;
	public String leendoGyermekKategoriaNev;
	public String kategoriaNev;
	public String leiras;
	public String megjegyzes;
	
	public boolean beszurasSikeres() throws AlreadyExistingCategoryNameAtNodeException
	{
		
		return false;
	}
}
