/*
 * JUnit walk through the price list fixtures in FitNesse order: a default list kiskerár is made,
 * product type 430 is priced on it, its valid price is read, then the list is made invalid and the
 * same price reader answers empty. Each step depends on the one before it.
 */
package com.valmenex.fitnesse.domainlogic.product.pricetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valmenex.fitnesse.domainlogic.product.producttype.TermekTipusErvenyesArai;
import com.valmenex.fitnesse.domainlogic.product.producttype.TermekTipusKivalasztasa;
import com.valmenex.fitnesse.domainlogic.product.producttype.UjTermekTipusLetrehozasa;

import org.junit.Test;

public class ArlistaTest {

	/**
	 * Creates a default price list (an overlapping one is refused) and a product type, prices it
	 * (not in an unknown currency), reads the valid price, then closes the price list, as the
	 * FitNesse rows would.
	 */
	@Test
	public void aPriceListPricesAProductTypeUntilItIsClosed() throws Exception {
		ArlistaLetrehozasa letrehozas = new ArlistaLetrehozasa();
		assertTrue(letrehozas.arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("kiskerár", "", "", "igen"));
		// A second default list with the same empty interval overlaps kiskerár and is refused.
		assertFalse(letrehozas.arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("másik", "", "", "igen"));
		UjTermekTipusLetrehozasa termekTipus = new UjTermekTipusLetrehozasa();
		termekTipus.termekTipusAzonosito = "430";
		assertTrue(termekTipus.felvitelSikeres());
		assertTrue(new ArlistaFeltoltese().arlistaAlapjanTermektipushozArHozzarendelese("kiskerár", "430", "9800 Ft"));
		// XYZ is no known currency, so this price is refused.
		assertFalse(new ArlistaFeltoltese().arlistaAlapjanTermektipushozArHozzarendelese("kiskerár", "430", "9800 XYZ"));
		TermekTipusKivalasztasa kivalasztas = new TermekTipusKivalasztasa();
		// Selects 430, the product type whose price the reader below shows.
		kivalasztas.termektipusAzonosito("430");
		kivalasztas.kivalasztas();
		TermekTipusErvenyesArai arak = new TermekTipusErvenyesArai();
		arak.arListaNeve = "kiskerár";
		assertFalse(arak.ar().isEmpty());

		ArlistaErvenyessegenekModositasa modositas = new ArlistaErvenyessegenekModositasa();
		modositas.arListaNeve("kiskerár");
		assertTrue(modositas.ervenyes());
		modositas.ervenytelenit();
		assertFalse(modositas.ervenyes());
		// The reader made before the change now answers an empty price for the invalid list.
		assertEquals("", arak.ar());
	}
}
