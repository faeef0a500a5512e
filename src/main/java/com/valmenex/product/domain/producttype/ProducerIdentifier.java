package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.uniqueidentifier.domain.GenericUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

/**
 * The code a producer gives to its product. Any text that is not empty is accepted.
 */
public class ProducerIdentifier extends GenericUniqueIdentifier implements UniqueIdentifier {

	protected ProducerIdentifier() {
	}

	public ProducerIdentifier(String identifier) throws InvalidUniqueIdentifier {
		super(identifier);
	}

	@Override
	protected void validate(String identifier) throws InvalidUniqueIdentifier {
	}
}
