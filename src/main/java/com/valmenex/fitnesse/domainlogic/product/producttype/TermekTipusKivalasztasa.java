/*
 * FIT action-style fixture that looks up a product type by identifier and stores it in
 * ProductPriceFixture, where the price fixtures read it. The identifier must be set through
 * termektipusAzonosito before kivalasztas runs, or the lookup uses the field's current value.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;

import fit.Fixture;

public class TermekTipusKivalasztasa extends Fixture {

	
    public String termektipusAzonosito;
	
    public void termektipusAzonosito(String azonosito)
    {
    	this.termektipusAzonosito = azonosito;
    }
    
    public void kivalasztas() throws InvalidUniqueIdentifier
    {
    	System.out.println("kivalasztottTermektipus: " + this.termektipusAzonosito);
    	
    	DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
    	ProductTypeHelper helper = new ProductTypeHelper();
    	// An invalid identifier throws InvalidUniqueIdentifier out of the method, so finish and
    	// the store below are not reached.
    	ProductType product = helper.findProductType(unitOfWork, new ProductIdentifier(this.termektipusAzonosito));
    	unitOfWork.finish();
    	
    	// Stores the result even when it is null, and the price fixtures then yield empty strings.
    	ProductPriceFixture.setProductType(product);
    }
    
	
}
