/*
 * JUnit checks of the order line, price list role, extended order and order status fixtures,
 * called the way FitNesse rows would call them. setUp runs once for the class and builds the
 * shared data: two companies, product type T1 and the lists Alap and Egyedi. Each test makes its
 * own order through order(), so the lines, changes and deletions of one test land on an order of
 * its own. Rows answer "-" or an empty string, or false, when they refuse input.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fitnesse.domainlogic.product.pricetype.ArlistaFeltoltese;
import com.valmenex.fitnesse.domainlogic.product.pricetype.ArlistaLetrehozasa;
import com.valmenex.fitnesse.domainlogic.product.producttype.UjTermekTipusLetrehozasa;
import com.valmenex.order.domain.order.LifecycleEventTransitionException;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class TetelekHozzaadasaMegrendeleshezTest {

	/**
	 * Two companies and product type T1 priced 900 Ft on the default list, 800 Ft on "Egyedi".
	 */
	@BeforeClass
	public static void setUp() {
		PartyHelper helper = new PartyHelper();
		helper.createCompany("MintaSoft", "MintaSoft Kft.", "1000", "", "", "", "36", "1", "5550100", "");
		helper.createCompany("Pelda", "Pelda Kft.", "2000", "", "", "", "36", "1", "5550101", "");
		UjTermekTipusLetrehozasa productType = new UjTermekTipusLetrehozasa();
		productType.termekTipusAzonosito = "T1";
		productType.felvitelSikeres();
		// The last argument igen makes Alap the default list; Egyedi, with nem, is not.
		new ArlistaLetrehozasa().arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("Alap", "", "", "igen");
		new ArlistaLetrehozasa().arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("Egyedi", "", "", "nem");
		new ArlistaFeltoltese().arlistaAlapjanTermektipushozArHozzarendelese("Alap", "T1", "900 Ft");
		new ArlistaFeltoltese().arlistaAlapjanTermektipushozArHozzarendelese("Egyedi", "T1", "800 Ft");
	}

	/**
	 * MintaSoft sells and Pelda buys; the identifier the row answers names the new order.
	 */
	private static String order() {
		UjMegrendelesLetrehozasaMinimalisParameterekkel row = new UjMegrendelesLetrehozasaMinimalisParameterekkel();
		row.elado = "MintaSoft";
		row.vevo = "Pelda";
		return row.azonosito();
	}

	/**
	 * The purchaser's own list gives the applied price; a refused row shows no line of the row
	 * before; a zero quantity is refused on change too; a deleted line is gone.
	 */
	@Test
	public void linesWithThePurchasersPriceList() {
		Assert.assertTrue(new VasarloiJogLetrehozasa().sikeres());
		UgyfelhezVasarloiJogEsEgyediArlistaRendelese role = new UgyfelhezVasarloiJogEsEgyediArlistaRendelese();
		role.vevo = "Nincs";
		role.arlista = "Egyedi";
		// Nincs is no known party, so the list cannot be tied to it; with Pelda the same row
		// succeeds.
		Assert.assertFalse(role.sikeres());
		role.vevo = "Pelda";
		Assert.assertTrue(role.sikeres());

		String order = order();
		TetelekHozzaadasaMegrendeleshez row = new TetelekHozzaadasaMegrendeleshez();
		row.megrendelesAzonosito = order;
		row.termektipusAzonosito = "T1";
		row.mennyiseg = "2 db";
		String line = row.tetelAzonosito();
		// Pelda's own list Egyedi gives the applied 800 Ft, while the default list Alap still
		// gives 900 Ft.
		Assert.assertEquals("800 Ft|900 Ft", row.alkalmazottAr() + "|" + row.defaultAr());
		row.mennyiseg = "0 db";
		// A zero quantity makes no line, and the row answers - for the identifier and both prices
		// instead of keeping those of the 2 db line.
		Assert.assertEquals("-|-|-", row.tetelAzonosito() + "|" + row.alkalmazottAr() + "|" + row.defaultAr());
		row.termektipusAzonosito = "T9";
		row.mennyiseg = "1 db";
		// An unknown product type T9 is refused the same way.
		Assert.assertEquals("-|-", row.tetelAzonosito() + "|" + row.defaultAr());

		MegrendeltMennyisegModositasa change = new MegrendeltMennyisegModositasa();
		change.megrendelesAzonosito = order;
		// The change and deletion work on the line made with 2 db, since the later rows made none.
		change.tetelAzonosito = line;
		change.modositottMennyiseg = "5 db";
		Assert.assertTrue(change.modositasSikeres());
		change.modositottMennyiseg = "0 db";
		Assert.assertFalse(change.modositasSikeres());

		TetelekTorleseMegrendelesbol deletion = new TetelekTorleseMegrendelesbol();
		deletion.megrendelesAzonosito = order;
		deletion.tetelAzonosito = line;
		Assert.assertTrue(deletion.torlesSikeres());
		// The same line cannot be deleted twice.
		Assert.assertFalse(deletion.torlesSikeres());
	}

	/**
	 * The extended row takes "-" for the parts it leaves out; an unknown vendor makes no order.
	 */
	@Test
	public void extendedParameters() {
		UjMegrendelesLetrehozasaBovitettParameterekkel row = new UjMegrendelesLetrehozasaBovitettParameterekkel();
		row.elado = "MintaSoft";
		row.vevo = "Pelda";
		// Chained assignments make Pelda both initiator and shipping recipient; the next line
		// gives the four optional parts -.
		row.megrendelesKezdemenyezoje = row.szallitasiCimzett = "Pelda";
		row.fizetesKedvezmenyezettje = "MintaSoft";
		row.szallitasiInformacio = row.szerzodesiFeltetelek = row.ertekesitesiCsatorna = row.arengedmenyParameterek = "-";
		Assert.assertTrue(row.azonosito().startsWith("ORD"));
		Assert.assertEquals("nyitott", row.statusz());
		row.elado = "Nincs";
		// With an unknown vendor both the identifier and the status come back empty.
		Assert.assertEquals("", row.azonosito() + row.statusz());
	}

	/**
	 * Close is refused before send; sent and closed, the order can no longer be deleted.
	 */
	@Test
	public void sendAndClose() throws Exception {
		MegrendelesStatuszAtallitas status = new MegrendelesStatuszAtallitas();
		String order = order();
		status.azonosito(order);
		// Closing an order that is not sent has to throw; reaching fail means the close was
		// allowed.
		try {
			status.lezar();
			Assert.fail();
		} catch (LifecycleEventTransitionException e) {
		}
		status.elkuld();
		Assert.assertEquals("elkuldott", status.statusz());
		status.lezar();
		Assert.assertEquals("lezart", status.statusz());
		MegrendelesTorlese deletion = new MegrendelesTorlese();
		deletion.azonosito = order;
		// A closed order is refused deletion.
		Assert.assertFalse(deletion.torlesSikeres());
	}
}
