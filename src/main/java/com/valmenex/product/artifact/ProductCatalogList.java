/*
 * Artifact for the product catalog list with no fields of its own. XML export passes its own class
 * to the inherited getAsXml, creating a version does nothing, and no default identity is given.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The list artifact of the product catalog data sheets.
 */
public class ProductCatalogList extends Artifact<ProductCatalogList> {

	protected ProductCatalogList() {
	}

	public String getAsXml() {
		return getAsXml(ProductCatalogList.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<ProductCatalogList> getDefaultIdentity() {
		return null;
	}
}
