package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductType;

import hu.itkodex.commons.persistence.Entity;

import java.util.Map;

/**
 * A product type listed in a catalog. Its catalog identifier is the identifier of its product
 * type.
 */
public class CatalogEntry extends GenericEntity<CatalogEntry> implements Entity {

	private String catalogIdentifier;
	private ProductType productType;

	protected CatalogEntry() {
	}

	public CatalogEntry(ProductType productType) {
		this.productType = productType;
		this.catalogIdentifier = productType.getIdentifier().getIdentifier();
	}

	public String getCatalogIdentifier() {
		return catalogIdentifier;
	}

	public ProductType getProductType() {
		return productType;
	}

	/**
	 * The product type's producer code, or null when it has none.
	 */
	public String getProducerCode() {
		return productType.getProducerCode() == null ? null : productType.getProducerCode().getIdentifier();
	}

	/**
	 * The product type's EAN code, or null when it has none.
	 */
	public String getEanCode() {
		return productType.getEanCode() == null ? null : productType.getEanCode().getIdentifier();
	}

	public Price getDefaultPrice() {
		return productType.getDefaultPrice();
	}

	/**
	 * The product type's feature type names with their values.
	 */
	public Map<String, Object> getFeatureTypes() {
		return productType.getFeatureTypes();
	}

	@Override
	protected void defineIdentityExpressions() {
	}

	@Override
	public <I extends DefaultIdentityExpression<CatalogEntry>> I getDefaultIdentity() {
		return null;
	}
}
