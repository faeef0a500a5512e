/*
 * Checked exception declared by ProductGroupDataSheet.addCatalogEntry for a catalog entry that is
 * already bound to the group.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

/**
 * The catalog entry is already bound to the product group.
 */
public class AlreadyExistingCatalogEntryInGroup extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	/**
	 * The array below gives the group name as {0} and the entry identifier as {1}, so the message
	 * names the entry first.
	 */
	protected static String defaultMessagePattern = "The catalog entry {1} is already bound to the product group {0}.";

	public AlreadyExistingCatalogEntryInGroup(ProductGroup productGroup, CatalogEntry catalogEntry) {
		super(ExceptionHelper.defineMessage(AlreadyExistingCatalogEntryInGroup.class,
				new Object[]{productGroup.getName(), catalogEntry.getCatalogIdentifier()}, defaultMessagePattern));
	}
}
