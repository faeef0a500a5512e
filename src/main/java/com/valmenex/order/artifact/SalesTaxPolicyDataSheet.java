/*
 * Data sheet for a sales tax policy. It produces its XML by handing its own class to the Artifact
 * base, and its version hook does nothing. It returns no default identity and can be built only
 * through its protected no-argument constructor.
 */
package com.valmenex.order.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet that presents a sales tax policy.
 */
public class SalesTaxPolicyDataSheet extends Artifact<SalesTaxPolicyDataSheet> {

	protected SalesTaxPolicyDataSheet() {
	}

	public String getAsXml() {
		return getAsXml(SalesTaxPolicyDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<SalesTaxPolicyDataSheet> getDefaultIdentity() {
		return null;
	}
}
