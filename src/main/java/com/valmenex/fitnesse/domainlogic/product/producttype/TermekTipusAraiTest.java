/*
 * Drives the price fixtures in the order a FitNesse page would use them. Price lists come first,
 * then the product type and its prices, then the selection. The fixtures that read prices take the
 * product type from that selection.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valmenex.fitnesse.domainlogic.product.pricetype.ArlistaFeltoltese;
import com.valmenex.fitnesse.domainlogic.product.pricetype.ArlistaLetrehozasa;

import org.junit.Test;

public class TermekTipusAraiTest {

	/**
	 * Prices a product type under a valid and an expired price list, selects it and reads its
	 * prices: all of them, then only those of valid price lists, as the FitNesse rows would.
	 */
	@Test
	public void anExpiredPriceListShowsItsPriceButNoValidPrice() throws Exception {
		ArlistaLetrehozasa arlista = new ArlistaLetrehozasa();
		// The "nagyker" interval runs to 2099, so its price is expected to count as valid below.
		arlista.arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("nagyker", "", "2000.01.01. - 2099.12.31.", "nem");
		// The "akció" interval ended in 2001, so its price is expected to count as not valid.
		arlista.arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("akció", "", "2001.01.01. - 2001.12.31.", "nem");
		UjTermekTipusLetrehozasa termekTipus = new UjTermekTipusLetrehozasa();
		termekTipus.termekTipusAzonosito = "430";
		termekTipus.felvitelSikeres();
		ArlistaFeltoltese feltoltes = new ArlistaFeltoltese();
		feltoltes.arlistaAlapjanTermektipushozArHozzarendelese("nagyker", "430", "750 Ft");
		feltoltes.arlistaAlapjanTermektipushozArHozzarendelese("akció", "430", "500 Ft");
		TermekTipusKivalasztasa kivalasztas = new TermekTipusKivalasztasa();
		kivalasztas.termektipusAzonosito("430");
		kivalasztas.kivalasztas();

		// Only the price list name is set on the reading fixtures, because the product type comes
		// from the selection made above.
		TermekTipusArai arai = new TermekTipusArai();
		arai.arListaNeve = "akció";
		assertEquals("500 Ft", arai.ar());
		assertFalse(arai.ervenyes());
		TermekTipusErvenyesArai ervenyesArai = new TermekTipusErvenyesArai();
		ervenyesArai.arListaNeve = "akció";
		// The expired list gives an empty string here, while TermekTipusArai still returns its
		// "500 Ft".
		assertEquals("", ervenyesArai.ar());
		ervenyesArai.arListaNeve = "nagyker";
		assertEquals("750 Ft", ervenyesArai.ar());
		// "431" was never created, so after this selection both fixtures are expected to return an
		// empty string.
		kivalasztas.termektipusAzonosito("431");
		kivalasztas.kivalasztas();
		assertEquals("", arai.ar());
		assertEquals("", ervenyesArai.ar());
	}
}
