/*
 * FIT column fixture: for each row it takes arListaNeve and reports the first price of that price
 * type on the product type stored in ProductPriceFixture, which TermekTipusKivalasztasa sets. It
 * also reports whether the price type is valid. Building the fixture runs the ProductTypeHelper
 * constructor, which ensures the test application is configured.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.fitnesse.domainlogic.product.pricetype.PriceTypeHelper;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductType;

import fit.ColumnFixture;

public class TermekTipusArai extends ColumnFixture {

	
	//in
	public String arListaNeve;
	
	private ProductTypeHelper productTypeHelper = new ProductTypeHelper();
	private PriceTypeHelper priceTypeHelper = new PriceTypeHelper();

	public String ar() throws InvalidUniqueIdentifier {
		ProductType product =  ProductPriceFixture.getProductType();
		// With no product type selected, or no matching price, the cell gets an empty string.
		Price price = product == null ? null : productTypeHelper.getFirstPriceByPriceType(product.getIdentifier(), arListaNeve);
		if(price != null)
		{
			// Formats the amount with the application's default locale.
			return price.getAmount().asText(productTypeHelper.getDefaultLocale());
		}
		return "";
	}
	
	public boolean ervenyes()
	{
		return priceTypeHelper.isValidPriceType(arListaNeve);
	}
}
