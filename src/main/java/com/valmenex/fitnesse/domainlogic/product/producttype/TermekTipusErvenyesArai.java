/*
 * FIT column fixture like TermekTipusArai, but each row reports the current price for the named
 * price type on the product type stored in ProductPriceFixture. It uses getCurrentPriceFor, so the
 * price type must also exist in the price type repository. Both helpers are built in the
 * constructor, which configures the shared test application if needed.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.fitnesse.domainlogic.product.pricetype.PriceTypeHelper;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductType;

import fit.ColumnFixture;

public class TermekTipusErvenyesArai extends ColumnFixture {

	
	//in
	public String arListaNeve;
	
	private ProductTypeHelper productTypeHelper = null;
	private PriceTypeHelper priceTypeHelper;

	public TermekTipusErvenyesArai() {
		productTypeHelper = new ProductTypeHelper();
		priceTypeHelper = new PriceTypeHelper();
	}
	
	public String ar() throws InvalidUniqueIdentifier {
		ProductType product =  ProductPriceFixture.getProductType();
		// A missing product type, price type or current price all lead to the empty-string result
		// below.
		Price price = product == null ? null : productTypeHelper.getCurrentPriceFor(product.getIdentifier(), arListaNeve);
		if(price != null)
		{
			return price.getAmount().asText(productTypeHelper.getDefaultLocale());
		}
		return "";
	}
	
	public boolean ervenyes()
	{
		return priceTypeHelper.isValidPriceType(arListaNeve);
	}

}
