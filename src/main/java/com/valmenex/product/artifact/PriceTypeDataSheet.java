/*
 * Artifact presenting a price type.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet that presents a price type.
 */
public class PriceTypeDataSheet extends Artifact<PriceTypeDataSheet> {

	/**
	 * Protected, so only subclasses, code in this package or reflection can create a sheet.
	 */
	protected PriceTypeDataSheet() {
	}

	public String getAsXml() {
		// Hands its own class and itself to the inherited getAsXml.
		return getAsXml(PriceTypeDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	/**
	 * Returns null, so adding a sheet runs no identity collision check.
	 */
	public DefaultIdentityExpression<PriceTypeDataSheet> getDefaultIdentity() {
		return null;
	}
}
