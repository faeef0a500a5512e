/*
 * Artifact for the product type list with no state of its own. getAsXml passes its own class to
 * the inherited serializer, instantiateVersion does nothing, and no default identity exists.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The list artifact of the product type data sheets.
 */
public class ProductTypeList extends Artifact<ProductTypeList> {

	protected ProductTypeList() {
	}

	public String getAsXml() {
		return getAsXml(ProductTypeList.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<ProductTypeList> getDefaultIdentity() {
		return null;
	}
}
