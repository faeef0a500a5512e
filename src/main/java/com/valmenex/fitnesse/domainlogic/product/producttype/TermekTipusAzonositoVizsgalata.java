/*
 * FIT column fixture that only checks whether a ProductIdentifier can be built from each row's
 * cell; nothing is persisted.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import fit.ColumnFixture;

public class TermekTipusAzonositoVizsgalata extends ColumnFixture {

	public String termekTipusAzonosito;
	public String megjegyzes;
	
	public boolean letrehozasSikeres()
	{
		try {
			// a "-" cell stands for a missing identifier
			ProductIdentifier ti = new ProductIdentifier(("-".equals(this.termekTipusAzonosito) ? null : this.termekTipusAzonosito));
			// A constructed object is never null, so success means the constructor did not throw
			// InvalidUniqueIdentifier.
			return (ti!=null);
		} catch (InvalidUniqueIdentifier e) {
		}
		return false;
	}
	
}
