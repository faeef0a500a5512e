package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;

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
		CompositeCategory compositeCategory = null;
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		try {
			// leendoGyermekKategoriaNev is the path of the category that goes under the new one.
			compositeCategory = new ProductCatalogHelper().insertNewCompositeCategory(work, katalogusNev, leendoGyermekKategoriaNev, kategoriaNev, leiras);
		} catch (AlreadyExistingCategoryNameAtNodeException e) {
			// the name is taken at the node, the row fails
		} finally {
			work.finish();
		}
		return compositeCategory != null;
	}
}
