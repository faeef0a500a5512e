package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.product.domain.producttype.ProductType;

/**
 * Stores the product type selected by TermekTipusKivalasztasa for the price tables that follow.
 * The selection is static, so it lasts for the whole JVM.
 */
public class ProductPriceFixture {

	private static ProductType productType;

	public static ProductType getProductType() {
		return productType;
	}

	public static void setProductType(ProductType productType) {
		ProductPriceFixture.productType = productType;
	}
}
