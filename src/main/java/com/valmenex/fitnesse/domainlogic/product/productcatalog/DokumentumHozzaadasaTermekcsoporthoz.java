/*
 * DoFixture whose two actions attach a named file to a product category given by its path. The
 * first attaches an image file and the second a document. Each action opens its own unit of work,
 * calls the shared helper, finishes the unit, and reports success when the helper returned a
 * non-null artifact.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import fitlibrary.DoFixture;

public class DokumentumHozzaadasaTermekcsoporthoz extends DoFixture {
	/**
	 * Created once per fixture instance and reused by both actions.
	 */
	private ProductCatalogHelper catalogHelper = new ProductCatalogHelper();
		
	
	public boolean kepHozzaadasaTermekcsoporthoz(String imageName, String productCategoryWithPath){
		ImageFile  image = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		
		image =  catalogHelper.addImageFileToProductCategory(uw, imageName, productCategoryWithPath);
		
		uw.finish();
		// True only when the helper returned an image; a null return gives false.
		return  (image != null)?true:false;
	}
	
	public boolean dokumentumHozzaadasaTermekcsoporthoz(String documentName, String productCategoryWithPath){
		Document  document = null;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		
		document =  catalogHelper.addDocumentToProductCategory(uw, documentName, productCategoryWithPath);
		
		uw.finish();
		// True only when the helper returned a document; a null return gives false.
		return  (document != null)?true:false;
	}


	
}
