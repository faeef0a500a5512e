/*
 * ColumnFixture that attaches a named document to a category. Each table row fills the public
 * fields, and hozzaadasSikeres builds a '|'-separated category path from the parent and category
 * names. It then asks a new helper to add the file, and reports whether a document came back.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.artifact.domain.Document;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;

import fit.ColumnFixture;

public class FajlHozzaadasaOsszetettKategoriahoz extends ColumnFixture {

	public String katalogusNev;
	public String szuloKategoriaNev;
	public String kategoriaNev;
	public String fajlNev;
	
	public String megjegyzes;
	
	
	/**
	 * The declared exception is not thrown by any call in this method's body.
	 */
	public boolean hozzaadasSikeres() throws AlreadyExistingCategoryNameAtNodeException{
		Document document = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		
		StringBuffer productCategoryWithPath = new StringBuffer();
		
		// A parent name of "." adds no prefix; otherwise the path is parent|name.
		if(!".".equals(szuloKategoriaNev)){
			productCategoryWithPath = productCategoryWithPath.append(szuloKategoriaNev).append("|");
		}
		
		// With szuloKategoriaNev "Gyártók" and kategoriaNev "UNIOR", the path becomes
		// "Gyártók|UNIOR"; with parent "." it is just "UNIOR".
		productCategoryWithPath.append(kategoriaNev);
		
		// A new helper is created for every row.
		document = new ProductCatalogHelper().addDocumentToProductCategory(uw, fajlNev, productCategoryWithPath.toString());
		
		uw.finish();
		// True only when a document was returned.
		return (document != null)?true:false;
	}
	
}
