package com.valmenex.product.domain.productcatalog;

/**
 * Thrown when a catalog already has a root category of the name.
 */
public class DuplicateRootCategoryException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DuplicateRootCategoryException() {
		super("The catalog already has a root category of this name.");
	}
}
