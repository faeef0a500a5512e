/*
 * Overrides the result check of the inherited new-composite-category fixture so that
 * duplicate-category cases report false instead of raising an exception. It reads the catalog
 * name, parent category, category name and description from inherited fields. It creates the
 * category through its own helper inside a unit of work.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.DuplicateRootCategoryException;

public class DuplikaltOsszetettKategoriaFelvitele extends UjOsszetettKategoriaFelvitele {

	/**
	 * Built in the constructor; felvitelSikeres relies on it being non-null.
	 */
	private ProductCatalogHelper catalogHelper = null;
	
	
	public DuplikaltOsszetettKategoriaFelvitele(){
		catalogHelper = new ProductCatalogHelper();
	}
	
	@Override
	public boolean felvitelSikeres(){
		CompositeCategory results = null;
		boolean applied = false;
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		try{
			// A duplicate root or a name already used under the parent leaves applied as false.
			results = catalogHelper.createAndPersistNewCompositeCategory(uw, katalogusNev, szuloKategoria, kategoriaNev, leiras);
			applied = (results != null)? true : false;
			
		}catch(DuplicateRootCategoryException e){
			//KELL: üzenet a hibáról
		}catch (AlreadyExistingCategoryNameAtNodeException e) {
			//KELL: üzenet a hibáról
		}finally{
			// Runs on success and on both caught exceptions, so the unit of work is always
			// finished.
			uw.finish();
		}
		return applied;
	}

}
