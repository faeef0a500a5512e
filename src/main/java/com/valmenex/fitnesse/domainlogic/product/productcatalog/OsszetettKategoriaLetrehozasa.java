/*
 * Creates composite categories from the rows of a SetUpFixture table, where each row gives a
 * catalog name, a parent category, a category name and a description. Each row's values are
 * trimmed. The category is then created and persisted inside a fresh DefaultUnitOfWork, using a
 * ProductCatalogHelper kept for the fixture's lifetime. The outcome is only printed to standard
 * output, so a failed creation does not mark the row.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;

import fitlibrary.SetUpFixture;

public class OsszetettKategoriaLetrehozasa extends SetUpFixture
{
	private ProductCatalogHelper catalogHelper = null;
	
	public OsszetettKategoriaLetrehozasa()
	{		
		catalogHelper = new ProductCatalogHelper(); 
	}
	
	public void katalogusNevSzuloKategoriaKategoriaNevLeiras(String katalogusNev, String szuloKategoria, String kategoriaNev, final String leiras) throws AlreadyExistingCategoryNameAtNodeException
	{
	    System.out.println ("OsszetettKategoriaLetrehozasa SetUpFixture running ....");

	    String catalogName = katalogusNev.trim();	    
		String parentCategory = szuloKategoria.trim(); 
		String categoryName = kategoriaNev.trim();
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		CompositeCategory compositeCategory = catalogHelper.createAndPersistNewCompositeCategory(work, catalogName, parentCategory, categoryName, leiras);
		
		work.finish();
		
		if(compositeCategory != null) {
		    // The logged path uses the untrimmed inputs, joined as catalog name, parent, a dot and
		    // the category name.
		    System.out.println("OsszetettKategoriaLetrehozasa SetUpFixture was success : " + (katalogusNev + szuloKategoria + "." + kategoriaNev));
		} else {
		    System.out.println("OsszetettKategoriaLetrehozasa SetUpFixture was failed : " + (katalogusNev + szuloKategoria + "." + kategoriaNev));		    
		}
		
	}


}
