/*
 * Wraps a composite or root category as an artifact that takes the category's name.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.product.domain.productcatalog.CompositeCategory;

/**
 * The data sheet of a composite or root category, named after it.
 */
public class CompositeCategoryDataSheet extends Artifact<CompositeCategoryDataSheet> {

	/**
	 * The category is only held, never read here; as a non-static field it is still part of the
	 * state GenericRepository snapshots.
	 */
	@SuppressWarnings("unused")
	private CompositeCategory compositeCategory;

	protected CompositeCategoryDataSheet() {
	}

	/**
	 * Package-private; ProductCatalogDataSheet builds these for each new root or composite
	 * category it creates.
	 */
	CompositeCategoryDataSheet(CompositeCategory compositeCategory) {
		super(compositeCategory.getName(), null, null);
		this.compositeCategory = compositeCategory;
	}

	public String getAsXml() {
		return getAsXml(CompositeCategoryDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	/**
	 * Returns null, so the repository stores the sheet without an identity collision check.
	 */
	public DefaultIdentityExpression<CompositeCategoryDataSheet> getDefaultIdentity() {
		return null;
	}
}
