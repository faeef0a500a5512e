/*
 * JUnit check that the order fixtures' identifier counters can be started again: it runs
 * OrderHelper.main, adds a line to the order main leaves, deletes that order, resets the counters
 * and makes a new minimal order.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fitnesse.domainlogic.product.producttype.UjTermekTipusLetrehozasa;

import org.junit.Assert;
import org.junit.Test;

public class OrderHelperTest {

	/**
	 * Builds one line row on product type T1 and returns the line identifier the fixture answers.
	 */
	private static String line(String order, String quantity) {
		TetelekHozzaadasaMegrendeleshez row = new TetelekHozzaadasaMegrendeleshez();
		row.megrendelesAzonosito = order;
		row.termektipusAzonosito = "T1";
		row.mennyiseg = quantity;
		return row.tetelAzonosito();
	}

	/**
	 * main leaves its two companies and ORD0001 behind after its tear down. Once that order is
	 * deleted and the counters are reset, the next order and line numbers start again.
	 */
	@Test
	public void mainThenIdentifierReset() {
		OrderHelper.main(new String[0]);
		// T1 has to exist before a line row can name it.
		UjTermekTipusLetrehozasa productType = new UjTermekTipusLetrehozasa();
		productType.termekTipusAzonosito = "T1";
		Assert.assertTrue(productType.felvitelSikeres());
		Assert.assertEquals("ORD0001-0001", line("ORD0001", "1 db"));
		MegrendelesTorlese deletion = new MegrendelesTorlese();
		deletion.azonosito = "ORD0001";
		Assert.assertTrue(deletion.torlesSikeres());

		Assert.assertTrue(new MegrendelesEsTetelAzonositoKezdetiErtekenekBeallitasa().sikeres());
		UjMegrendelesLetrehozasaMinimalisParameterekkel order = new UjMegrendelesLetrehozasaMinimalisParameterekkel();
		order.elado = "MintaSoft";
		order.vevo = "P\u00e9lda Kft.";
		// After the reset both the order number and the first line number reuse 0001.
		Assert.assertEquals("ORD0001", order.azonosito());
		Assert.assertEquals("P\u00e9lda Kft.", order.megrendelesKezdemenyezoje());
		Assert.assertEquals("MintaSoft", order.fizetesKedvezmenyezettje());
		Assert.assertEquals("nyitott", order.statusz());
		Assert.assertEquals("ORD0001-0001", line("ORD0001", "1 db"));
		// An unknown vendor makes the row answer an empty identifier instead of a new order.
		order.elado = "Ismeretlen";
		Assert.assertEquals("", order.azonosito());
	}
}
