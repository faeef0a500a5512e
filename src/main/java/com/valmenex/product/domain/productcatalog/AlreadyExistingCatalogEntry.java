/*
 * Checked exception for an entry the catalog already holds. {0} gets the catalog's name and {1}
 * the entry's catalog identifier, which CatalogEntry copies from its product type's identifier.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

/**
 * The catalog already has an entry for the product type.
 */
public class AlreadyExistingCatalogEntry extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	protected static String defaultMessagePattern = "The catalog {0} already has the catalog entry {1}.";

	public AlreadyExistingCatalogEntry(ProductCatalog productCatalog, CatalogEntry catalogEntry) {
		super(ExceptionHelper.defineMessage(AlreadyExistingCatalogEntry.class,
				new Object[]{productCatalog.getName(), catalogEntry.getCatalogIdentifier()}, defaultMessagePattern));
	}
}
