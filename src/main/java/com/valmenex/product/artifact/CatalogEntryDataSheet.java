/*
 * Wraps a catalog entry as an artifact named after the entry's catalog identifier.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.product.domain.productcatalog.CatalogEntry;

/**
 * The data sheet of a catalog entry, named after its catalog identifier.
 */
public class CatalogEntryDataSheet extends Artifact<CatalogEntryDataSheet> {

	private CatalogEntry catalogEntry;

	protected CatalogEntryDataSheet() {
	}

	/**
	 * Package-private, so only code in this package, such as ProductCatalogDataSheet, builds a
	 * sheet around an entry.
	 */
	CatalogEntryDataSheet(CatalogEntry catalogEntry) {
		super(catalogEntry.getCatalogIdentifier(), null, null);
		this.catalogEntry = catalogEntry;
	}

	/**
	 * The entry is kept as a field, so GenericRepository's snapshot of the sheet includes it.
	 */
	CatalogEntry getCatalogEntry() {
		return catalogEntry;
	}

	public String getCatalogIdentifier() {
		// Needs the entry set; a sheet made by the no-argument constructor throws
		// NullPointerException here.
		return catalogEntry.getCatalogIdentifier();
	}

	public String getAsXml() {
		return getAsXml(CatalogEntryDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	/**
	 * A null identity makes both collision checks, in GenericRepository.add and GenericFactory,
	 * find no collision.
	 */
	public DefaultIdentityExpression<CatalogEntryDataSheet> getDefaultIdentity() {
		return null;
	}
}
