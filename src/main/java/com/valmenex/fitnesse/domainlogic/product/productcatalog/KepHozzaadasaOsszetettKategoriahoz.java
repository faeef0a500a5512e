/*
 * ColumnFixture that attaches a named image file to a category. It builds the category path from
 * parent and category names, skipping the prefix when the parent is ".", and prints the path. It
 * then adds the image through the fixture's helper in a unit of work and reports whether an image
 * came back.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import fit.ColumnFixture;

public class KepHozzaadasaOsszetettKategoriahoz extends
		ColumnFixture {

	
	public String katalogusNev;
	public String szuloKategoriaNev;
	public String kategoriaNev;
	public String fajlNev;
	
	/**
	 * One helper per fixture instance, reused for every row.
	 */
	private ProductCatalogHelper catalogHelper = new ProductCatalogHelper();
		
	
	public boolean hozzaadasSikeres(){
		ImageFile  image = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		
		StringBuffer productCategoryWithPath = new StringBuffer();
		
		// With parent "Gyártók" and category "UNIOR" the path is "Gyártók|UNIOR"; a parent of "."
		// gives just "UNIOR".
		if(!".".equals(szuloKategoriaNev)){
			productCategoryWithPath = productCategoryWithPath.append(szuloKategoriaNev).append("|");
		}
		
		productCategoryWithPath.append(kategoriaNev);
		System.out.println("KepHozzaadasaOsszetettKategoriahoz productCategoryWithPath: " + productCategoryWithPath.toString());
		
		image =  catalogHelper.addImageFileToProductCategory(uw, fajlNev, productCategoryWithPath.toString());
		
		uw.finish();
		// True only when the helper returned an image.
		return  (image != null)?true:false;
	}


}
