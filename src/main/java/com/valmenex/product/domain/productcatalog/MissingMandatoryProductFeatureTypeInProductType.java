/*
 * Checked exception declared by ProductGroupDataSheet.addCatalogEntry for a product type that
 * lacks a value for one of the group's mandatory feature types.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;
import com.valmenex.product.domain.producttype.ProductType;

/**
 * The product type has no value for a feature type that a product group makes mandatory.
 */
public class MissingMandatoryProductFeatureTypeInProductType extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	protected static String defaultMessagePattern = "The product type {0} has no value for the mandatory product feature type {1}.";

	public MissingMandatoryProductFeatureTypeInProductType(ProductType productType, String featureTypeName) {
		// {0} is the identifier string from getIdentifier().getIdentifier(), the same value a
		// CatalogEntry stores. A product type without an identifier fails here.
		super(ExceptionHelper.defineMessage(MissingMandatoryProductFeatureTypeInProductType.class,
				new Object[]{productType.getIdentifier().getIdentifier(), featureTypeName}, defaultMessagePattern));
	}
}
