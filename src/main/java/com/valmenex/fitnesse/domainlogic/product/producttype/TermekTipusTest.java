/*
 * Walks the product type fixtures in page order. A product type is created, the same identifier is
 * tried again, identifiers are checked, and the type is selected.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TermekTipusTest {

	/**
	 * Creates a product type, repeats its identifier, checks identifiers and selects the product
	 * type, as the FitNesse rows would.
	 */
	@Test
	public void aProductTypeIsCreatedOnceAndSelected() throws Exception {
		UjTermekTipusLetrehozasa letrehozas = new UjTermekTipusLetrehozasa();
		letrehozas.termekTipusAzonosito = "430";
		// Expects that no product type "430" is stored yet.
		assertTrue(letrehozas.felvitelSikeres());
		// A second creation with the same identifier is expected to fail.
		assertFalse(letrehozas.felvitelSikeres());
		TermekTipusAzonositoVizsgalata vizsgalat = new TermekTipusAzonositoVizsgalata();
		vizsgalat.termekTipusAzonosito = "430";
		assertTrue(vizsgalat.letrehozasSikeres());
		vizsgalat.termekTipusAzonosito = "-";
		// "-" is expected to fail the identifier check.
		assertFalse(vizsgalat.letrehozasSikeres());
		TermekTipusKivalasztasa kivalasztas = new TermekTipusKivalasztasa();
		kivalasztas.termektipusAzonosito("430");
		kivalasztas.kivalasztas();
		// The selection is read back from ProductPriceFixture's static field, where it stays after
		// the test.
		assertEquals("430", ProductPriceFixture.getProductType().getIdentifier().getIdentifier());
	}
}
