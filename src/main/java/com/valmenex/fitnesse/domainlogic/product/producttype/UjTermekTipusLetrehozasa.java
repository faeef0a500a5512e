/*
 * FIT column fixture that creates and persists one product type per row in its own unit of work.
 * The row returns true only when the factory produced a product type. An invalid identifier or an
 * EntityIdentityCollitionException makes the row false.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;

import fit.ColumnFixture;

public class UjTermekTipusLetrehozasa extends ColumnFixture {

	
    public String katalogusNev;
	public String termekTipusAzonosito;
	public String megjegyzes;
	
	public boolean felvitelSikeres()
	{
		try {
			// A fresh unit of work and helper are built for every row, so rows do not share a
			// transaction.
			DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
			ProductTypeHelper helper = new ProductTypeHelper();
			// a "-" cell stands for a missing identifier
			ProductType product =  helper.createAndPersistNewProductType(unitOfWork, new ProductIdentifier(("-".equals(this.termekTipusAzonosito) ? null : this.termekTipusAzonosito)));
			unitOfWork.finish();
			
			// A null product means the factory declined to create one, and the helper then skipped
			// the repository add.
			if(product == null)
			{
				return false;
			}
			else
			{
				return true;
			}
		} catch (InvalidUniqueIdentifier e) {
		} catch (EntityIdentityCollitionException e) {
		}
		// Reached through either caught exception; in those cases the finish call above was not
		// reached.
		return false;
	}
	
	
}
