/*
 * List artifact for sales tax policy data sheets. It produces its XML through the Artifact base
 * using its own class, keeps an empty version hook, returns no default identity and has only a
 * protected no-argument constructor.
 */
package com.valmenex.order.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The list artifact of the sales tax policy data sheets.
 */
public class SalesTaxPolicyList extends Artifact<SalesTaxPolicyList> {

	protected SalesTaxPolicyList() {
	}

	public String getAsXml() {
		return getAsXml(SalesTaxPolicyList.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<SalesTaxPolicyList> getDefaultIdentity() {
		return null;
	}
}
