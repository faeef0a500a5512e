/*
 * Artifact holding the list of price type data sheets.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The list artifact of the price type data sheets.
 */
public class PriceTypeList extends Artifact<PriceTypeList> {

	/**
	 * Protected, so only subclasses, code in this package or reflection can create a list.
	 */
	protected PriceTypeList() {
	}

	public String getAsXml() {
		// Hands its own class and itself to the inherited getAsXml.
		return getAsXml(PriceTypeList.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	/**
	 * Returns null, so the repository stores it without an identity collision check.
	 */
	public DefaultIdentityExpression<PriceTypeList> getDefaultIdentity() {
		return null;
	}
}
