/*
 * Data sheet for a purchase order, built inside the package from a PurchaseOrder and otherwise
 * only through its protected no-argument constructor. It passes its own class to the Artifact base
 * to produce its XML, leaves the version hook empty and has no default identity.
 */
package com.valmenex.order.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.order.domain.order.PurchaseOrder;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet that presents a purchase order.
 */
public class PurchaseOrderDataSheet extends OrderDataSheet<PurchaseOrderDataSheet> {

	protected PurchaseOrderDataSheet() {
	}

	/**
	 * Package-private; PurchaseOrderDataSheetFactory makes it.
	 */
	PurchaseOrderDataSheet(PurchaseOrder order) {
		// The base names the sheet after the text of the order's identifier and keeps the order
		// for the setters.
		super(order);
	}

	public String getAsXml() {
		return getAsXml(PurchaseOrderDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<PurchaseOrderDataSheet> getDefaultIdentity() {
		return null;
	}
}
