package com.valmenex.fitnesse.domainlogic.order.salestaxpolicy;

import org.junit.Assert;
import org.junit.Test;

public class AdokulcsokLetrehozasaTest {

	private static boolean row(String name, String rate) {
		AdokulcsokLetrehozasa row = new AdokulcsokLetrehozasa();
		row.megnevezes = name;
		row.adoMertekeSzazalekbanKifejezve = rate;
		return row.felvitelSikeres();
	}

	/**
	 * A rate is created once per name; no name, a rate that is no number or a name taken refuse
	 * the row.
	 */
	@Test
	public void felvitelSikeres() {
		Assert.assertTrue(row("AFA27", "27"));
		Assert.assertEquals(27.0, new SalesTaxPolicyHelper().findTaxPolicyByType("AFA27").getTaxationRate(), 0);
		Assert.assertFalse(row("-", "18"));
		Assert.assertFalse(row("AFA18", "tizennyolc"));
		Assert.assertFalse(row("AFA27", "25"));
	}
}
