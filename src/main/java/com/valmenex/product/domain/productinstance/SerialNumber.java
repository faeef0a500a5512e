/*
 * Serial number identifier built on GenericUniqueIdentifier, with the string constructor passing
 * the identifier to the superclass. Its validate override has an empty body, so the override
 * itself never throws InvalidUniqueIdentifier for any string.
 */
package com.valmenex.product.domain.productinstance;

import com.valmenex.fundamental_types.uniqueidentifier.domain.GenericUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

public class SerialNumber extends GenericUniqueIdentifier implements UniqueIdentifier {

    protected SerialNumber() {
        super();
    }

    public SerialNumber(String identifier) throws InvalidUniqueIdentifier {
        super(identifier);
    }

    // Any identifier is accepted.
    @Override
    protected void validate(String identifier) throws InvalidUniqueIdentifier {
    }
}
