/*
 * ColumnFixture that adds the catalog entry with the given identifier to the product group at the
 * given path. The helper call runs in a unit of work. Four domain exceptions are caught, printed
 * to standard output and turned into a false result. The unit of work is finished in every case.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntryInGroup;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.productcatalog.DuplicateRootCategoryException;
import com.valmenex.product.domain.productcatalog.MissingMandatoryProductFeatureTypeInProductType;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;

import fit.ColumnFixture;

public class KalalogusbejegyzesHozzadasaTermekCsoporthoz extends ColumnFixture {

	public String kalogusbejegyzesAzonosito;
	public String termekCsoportUtvonal;
	public String megjegyzes;
	
	public boolean hozzaadasSikeres(){
		boolean applied = false;
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper();
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		try{
			CatalogEntry catalogEntry = catalogHelper.addCatalogEntryToProductGroup(uw, termekCsoportUtvonal, kalogusbejegyzesAzonosito);
		
			// A null return is also treated as failure, not only an exception.
			applied = (catalogEntry != null)? true : false;
		}catch (ValueMisMatchExcetion e) {
			
			System.out.println("KalalogusbejegyzesHozzadasaTermekCsoporthoz -  ValueMisMatchExcetion " + e.getMessage());
		} catch (MissingMandatoryProductFeatureTypeInProductType e) {
			
			System.out.println("KalalogusbejegyzesHozzadasaTermekCsoporthoz -  MissingMandatoryProductFeatureTypeInProductType " + e.getMessage());
		} catch (DuplicateRootCategoryException e) {
			
			// Message has no separator between the identifier and the exception text.
			System.out.println("KalalogusbejegyzesHozzadasaTermekCsoporthoz -  DuplicateRootCategoryException " + kalogusbejegyzesAzonosito + e.getMessage());
		} catch (AlreadyExistingCatalogEntryInGroup e) {
			
			System.out.println("KalalogusbejegyzesHozzadasaTermekCsoporthoz -  AlreadyExistsCatalogEntryInGroup " + kalogusbejegyzesAzonosito + e.getMessage());
		}finally{
			// Ensures the unit of work is finished on both the success and the exception paths.
			uw.finish();
		}
		
		return applied;
		
	}
	
	
}
