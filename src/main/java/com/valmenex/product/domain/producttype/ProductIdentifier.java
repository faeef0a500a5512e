package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.uniqueidentifier.domain.GenericUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

/**
 * Identifier of a product type. Any text that is not empty is accepted.
 */
public class ProductIdentifier extends GenericUniqueIdentifier implements UniqueIdentifier {

	protected ProductIdentifier() {
	}

	public ProductIdentifier(String identifier) throws InvalidUniqueIdentifier {
		super(identifier);
	}

	@Override
	protected void validate(String identifier) throws InvalidUniqueIdentifier {
	}
}
