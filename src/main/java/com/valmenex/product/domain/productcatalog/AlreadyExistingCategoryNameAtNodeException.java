/*
 * Checked exception that CompositeCategory throws before adding, moving or inserting a child whose
 * name equals an existing child's name. Names are compared with equals, and the message gives the
 * node's name and the clashing name.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

/**
 * A child of the category already has the name.
 */
public class AlreadyExistingCategoryNameAtNodeException extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	protected static String defaultMessagePattern = "The category {0} already has a child named {1}.";

	public AlreadyExistingCategoryNameAtNodeException(CompositeCategory node, String name) {
		super(ExceptionHelper.defineMessage(AlreadyExistingCategoryNameAtNodeException.class,
				new Object[]{node.getName(), name}, defaultMessagePattern));
	}
}
