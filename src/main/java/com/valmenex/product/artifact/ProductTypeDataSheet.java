/*
 * Artifact for a product type data sheet with no fields of its own. XML export hands its own class
 * and itself to the inherited getAsXml, versioning does nothing, and it has no default identity.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet that presents a product type.
 */
public class ProductTypeDataSheet extends Artifact<ProductTypeDataSheet> {

	protected ProductTypeDataSheet() {
	}

	public String getAsXml() {
		return getAsXml(ProductTypeDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<ProductTypeDataSheet> getDefaultIdentity() {
		return null;
	}
}
