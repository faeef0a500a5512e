package com.valmenex.product.domain.productcatalog;

/**
 * Thrown when a catalog would become active while another catalog is active.
 */
public class AlreadyExistingActiveCatalogException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AlreadyExistingActiveCatalogException() {
		super("Another product catalog is already active.");
	}
}
