/*
 * List artifact for purchase order data sheets that produces its XML through the Artifact base
 * with its own class. It has only a protected no-argument constructor, an empty version hook and
 * no default identity.
 */
package com.valmenex.order.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The list artifact of the purchase order data sheets.
 */
public class PurchaseOrderList extends Artifact<PurchaseOrderList> {

	protected PurchaseOrderList() {
	}

	public String getAsXml() {
		return getAsXml(PurchaseOrderList.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<PurchaseOrderList> getDefaultIdentity() {
		return null;
	}
}
