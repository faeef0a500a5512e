/*
 * Names a product feature and holds the definition of the values it may take, which ProductType
 * and ProductGroup check values against.
 */
package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.Entity;

/**
 * A feature of products, such as length or colour, with the values it may take.
 */
public class ProductFeatureType extends GenericEntity<ProductFeatureType> implements Entity {

	private String name;
	private String description;
	private PossibleValueDefinition possibleValues;

	protected ProductFeatureType() {
	}

	public ProductFeatureType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Null when no definition was set; then ProductType.setProductFeatureTypeValue and
	 * ProductGroup.addEntry accept any value for this feature type.
	 */
	public PossibleValueDefinition getPossibleValues() {
		return possibleValues;
	}

	public void setPossibleValues(PossibleValueDefinition possibleValues) {
		this.possibleValues = possibleValues;
	}

	@Override
	protected void defineIdentityExpressions() {
	}

	@Override
	public <I extends DefaultIdentityExpression<ProductFeatureType>> I getDefaultIdentity() {
		// No default identity, so feature types are not looked up by one.
		return null;
	}
}
