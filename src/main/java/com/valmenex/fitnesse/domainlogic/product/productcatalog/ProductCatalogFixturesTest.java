/*
 * JUnit checks that call the product catalogue fixtures directly: catalogue status, composite
 * categories and product groups named by paths joined with |, feature types on a group, catalogue
 * entries and their searches, files on categories and deletions. All tests write into the one
 * catalogue that createActiveCatalog makes once for the class, with Gyártók as its root. Where a
 * row names no catalogue, the active one is used, so that catalogue must be active. A fixture
 * answering false means it refused the input.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valmenex.fitnesse.domainlogic.product.pricetype.ArlistaFeltoltese;
import com.valmenex.fitnesse.domainlogic.product.pricetype.ArlistaLetrehozasa;
import com.valmenex.fitnesse.domainlogic.product.producttype.ProductTypeHelper;
import com.valmenex.fitnesse.domainlogic.product.producttype.UjTermekTipusLetrehozasa;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityRange;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.ProductGroup;
import com.valmenex.product.domain.producttype.EANCodeIdentifier;
import com.valmenex.product.domain.producttype.ProducerIdentifier;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import fit.Parse;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the catalogue fixtures as FitNesse rows would, on an active catalogue with the root
 * category "Gyártók".
 */
public class ProductCatalogFixturesTest {

	/**
	 * Name of the catalogue every test writes into.
	 */
	private static final String CATALOG = "Teszt 2008";

	@BeforeClass
	public static void createActiveCatalog() {
		// The status aktiv makes this the active catalogue, which the files test needs since its
		// row names no catalogue.
		new TermekKatalogusLetrehozasa().nevLeirasStatusz(CATALOG, "", "aktiv");
		UjRootKategoriaFelvitele root = new UjRootKategoriaFelvitele();
		root.katalogusNev = CATALOG;
		root.rootKategoriaNev = "Gyártók";
		assertTrue(root.felvitelSikeres());
	}

	@Test
	public void catalogues() throws Exception {
		KomplettTermekkatalogusOsszeallitasa komplett = new KomplettTermekkatalogusOsszeallitasa();
		// Komplett gets a root Szakmák with Villany under it; a group whose parent is . instead of
		// a category is refused.
		assertTrue(komplett.katalogusLetrehozasaLeirassalStatusszal("Komplett", "", "inaktiv"));
		assertTrue(komplett.gyokerKategoriaLetrehozasaLeirassal("Szakmák", ""));
		assertTrue(komplett.osszetettKategoriaLetrehozasaCsomoponthozLeirassal("Villany", "Szakmák", ""));
		assertFalse(komplett.termekCsoportLetrehozasaCsomoponthozLeirassalHosszuLeirassal("Kábelek", ".", "", ""));
		TermekkatalogusStatusz statusz = new TermekkatalogusStatusz();
		statusz.nev("Komplett");
		// Activation leaves Komplett inaktiv, as the next line expects.
		statusz.aktival();
		assertEquals("inaktiv", statusz.statusz());
	}

	/** A category goes in above a child and a group under it, each name once at a node. */
	@Test
	public void categoriesAndGroups() throws Exception {
		// UNIOR goes directly under Gyártók; the insert below then puts Európai between the two.
		new OsszetettKategoriaLetrehozasa().katalogusNevSzuloKategoriaKategoriaNevLeiras(CATALOG, "Gyártók", "UNIOR", "");
		OsszetettKategoriaBeszurasa beszuras = new OsszetettKategoriaBeszurasa();
		beszuras.katalogusNev = CATALOG;
		// The future child is named by its path from the root.
		beszuras.leendoGyermekKategoriaNev = "Gyártók|UNIOR";
		beszuras.kategoriaNev = "Európai";
		assertTrue(beszuras.beszurasSikeres());
		// Inserting Európai again, now above Európai itself, is refused.
		beszuras.leendoGyermekKategoriaNev = "Gyártók|Európai";
		assertFalse(beszuras.beszurasSikeres());
		// Group 280 is made under Gyártók, then assigned to the deeper path; assigning the same
		// code there a second time is refused.
		createGroup("Gyártók", "280");
		TermekCsoportKategoriahozRendelese rendeles = new TermekCsoportKategoriahozRendelese();
		rendeles.katalogusNev = CATALOG;
		rendeles.szuloUtvonal = "Gyártók|Európai|UNIOR";
		rendeles.csoportKod = "280";
		assertTrue(rendeles.felvitelSikeres());
		assertFalse(rendeles.felvitelSikeres());
		// meret gets a list of quantity values; hossz below gets an interval written 10 mm-50mm.
		assertTrue(new TulajdonsagTipusHozzarendeleseTermekcsoporthoz().tulajdonsagtipusLetrehozasaLehetsegesErtekekkelTipussalTermekcsoporthoz(
				"meret", "10 mm, 12 mm", "felsorolt mennyiségi értékek, nem", "Gyártók|Európai|UNIOR|280"));
		new TulajdonsagTipusHozzarendeleseTermekcsoporthoz().tulajdonsagtipusLetrehozasaLehetsegesErtekekkelTipussalTermekcsoporthoz(
				"hossz", "10 mm-50mm", "mennyiségi intervallum, nem", "Gyártók|Európai|UNIOR|280");
		// The group is read back by its full path from the root, through the new Európai and UNIOR
		// levels.
		ProductGroup group = (ProductGroup) new ProductCatalogHelper().findProductCatalog(new DefaultUnitOfWork(true), CATALOG)
				.findCategoryByPath("Gyártók|Európai|UNIOR|280");
		// maxValue starts as a marker string, so the null check passes only when hossz is found
		// and its range's maximum is null.
		Object maxValue = "no range";
		for (ProductFeatureType featureType : group.getOptionalFeatureTypes()) {
			if (featureType.getName().equals("hossz")) {
				maxValue = ((QuantityRange) featureType.getPossibleValues()).getMaxValue();
			}
		}
		assertNull(maxValue);
	}

	/** Spaced headers fill the fields that felvitelSikeres reads; a name is taken once at a node. */
	@Test
	public void duplicateCategoryTable() throws Exception {
		// The last cell, %s, holds the expected answer of felvitel sikeres?: the first row expects
		// true, the same row again expects false.
		String row = "<tr><td>" + CATALOG + "</td><td>Gyártók</td><td>Kézi</td><td></td><td></td><td>%s</td></tr>";
		DuplikaltOsszetettKategoriaFelvitele fixture = new DuplikaltOsszetettKategoriaFelvitele();
		// In fit the first table row names the fixture and the second holds the column headers.
		fixture.doTable(new Parse("<table><tr><td>fixture</td></tr><tr><td>katalogus nev</td><td>szulo kategoria</td>"
				+ "<td>kategoria nev</td><td>leiras</td><td>megjegyzes</td><td>felvitel sikeres?</td></tr>"
				+ String.format(row, "true") + String.format(row, "false") + "</table>"));
		// Both expectations match, so fit counts two right cells and nothing else.
		assertEquals("2 right, 0 wrong, 0 ignored, 0 exceptions", fixture.counts.toString());
	}

	/** A product type without a name is not found by name. */
	@Test
	public void entriesAndSearches() throws Exception {
		UjTermekTipusLetrehozasa termekTipus = new UjTermekTipusLetrehozasa();
		termekTipus.termekTipusAzonosito = "VK-1417";
		assertTrue(termekTipus.felvitelSikeres());
		// Prices VK-1417 at 850 Ft on a default list, so the entry list below can show a price.
		new ArlistaLetrehozasa().arlistaLetrehozasaLeirassalIdointervallummalPrioritassal("kiskerár", "", "", "igen");
		new ArlistaFeltoltese().arlistaAlapjanTermektipushozArHozzarendelese("kiskerár", "VK-1417", "850 Ft");
		KatalogusbejegyzesLetrehozasa letrehozas = new KatalogusbejegyzesLetrehozasa();
		letrehozas.termektipusAzonosito = "VK-1417";
		assertTrue(letrehozas.letrehozasSikeres());
		// A second entry for the same product type is refused.
		assertFalse(letrehozas.letrehozasSikeres());
		createGroup("Gyártók", "Kulcsok");
		KalalogusbejegyzesHozzadasaTermekCsoporthoz hozzaadas = new KalalogusbejegyzesHozzadasaTermekCsoporthoz();
		hozzaadas.kalogusbejegyzesAzonosito = "VK-1417";
		hozzaadas.termekCsoportUtvonal = "Gyártók|Kulcsok";
		assertTrue(hozzaadas.hozzaadasSikeres());
		assertFalse(hozzaadas.hozzaadasSikeres());
		// Selects the group whose entries the list query then returns; the first of them carries
		// the 850 Ft price.
		new TermekcsoportKivalasztasa().termekcsoportneveUtvonallal("Gyártók|Kulcsok");
		Object[] lista = new TermekCsoportKatalogusbejegyzeseinekListaja().query();
		assertEquals("850 Ft", ((CatalogEntryFitnesseView) lista[0]).ar());
		KalalogusbejegyzesLevalasztasaTermekCsoportrol levalasztas = new KalalogusbejegyzesLevalasztasaTermekCsoportrol();
		levalasztas.kalogusbejegyzesAzonosito = "VK-1417";
		levalasztas.termekCsoportUtvonal = "Gyártók|Kulcsok";
		assertTrue(levalasztas.levalasztasSikeres());
		// An entry already detached cannot be detached again.
		assertFalse(levalasztas.levalasztasSikeres());
		KatalogusbejegyzesKereseseTermektipusAzonositoAlapjan azonosito = new KatalogusbejegyzesKereseseTermektipusAzonositoAlapjan();
		azonosito.termektipusAzonosito = "VK-1417";
		assertTrue(azonosito.talalatSikeres());
		ProductTypeHelper termekTipusok = new ProductTypeHelper();
		// EAN and producer codes are set through ProductTypeHelper, outside the fixtures, so the
		// quick searches below have something to find.
		termekTipusok.updateEancode(new ProductIdentifier("VK-1417"), new EANCodeIdentifier("5990000000001"));
		termekTipusok.updateProducerIdentifier(new ProductIdentifier("VK-1417"), new ProducerIdentifier("UN-616"));
		KatalogusbejegyzesGyorsKereseseEankodAlapjan ean = new KatalogusbejegyzesGyorsKereseseEankodAlapjan();
		ean.eanKod = "5990000000001";
		assertTrue(ean.talalatSikeres());
		ean.eanKod = "5990000000002";
		// An EAN no product type carries finds nothing.
		assertFalse(ean.talalatSikeres());
		KatalogusbejegyzesGyorsKereseseGyartokodAlapjan gyarto = new KatalogusbejegyzesGyorsKereseseGyartokodAlapjan();
		gyarto.gyartoKod = "UN-616";
		assertTrue(gyarto.talalatSikeres());
		KatalogusbejegyzesKereseseTermektipusNevAlapjan nev = new KatalogusbejegyzesKereseseTermektipusNevAlapjan();
		// No name was ever given to VK-1417, so kulcs cannot match it.
		nev.termektipusNev = "kulcs";
		assertFalse(nev.talalatSikeres());
	}

	/** Files go to the active catalogue and are removed from the named one. */
	@Test
	public void files() throws Exception {
		KepHozzaadasaOsszetettKategoriahoz kep = new KepHozzaadasaOsszetettKategoriahoz();
		// The parent . with the name Gyártók addresses the root category; the row names no
		// catalogue, so the file goes to the active one.
		kep.szuloKategoriaNev = ".";
		kep.kategoriaNev = "Gyártók";
		kep.fajlNev = "logo.png";
		assertTrue(kep.hozzaadasSikeres());
		OsszetettKategoriahozRendeltFajlTorlese torles = new OsszetettKategoriahozRendeltFajlTorlese();
		torles.katalogusNev = CATALOG;
		torles.szuloKategoriaNev = ".";
		torles.kategoriaNev = "Gyártók";
		torles.fajlNev = "logo.png";
		// Removal names the catalogue explicitly; a second removal of the same file is refused.
		assertTrue(torles.torlesSikeres());
		assertFalse(torles.torlesSikeres());
	}

	/** The delete without content keeps a composite category with content. */
	@Test
	public void deletions() throws Exception {
		UjTermekTipusLetrehozasa termekTipus = new UjTermekTipusLetrehozasa();
		termekTipus.termekTipusAzonosito = "LP-1";
		// Results are not checked here; these rows only make entry LP-1 for the deletion below.
		termekTipus.felvitelSikeres();
		KatalogusbejegyzesLetrehozasa letrehozas = new KatalogusbejegyzesLetrehozasa();
		letrehozas.termektipusAzonosito = "LP-1";
		letrehozas.letrehozasSikeres();
		KatalogusbejegyzesTorlese bejegyzes = new KatalogusbejegyzesTorlese();
		bejegyzes.katalogusBejegyzesAzonosito = "LP-1";
		assertTrue(bejegyzes.torlesSikeres());
		assertFalse(bejegyzes.torlesSikeres());
		// Régi gets an empty child Üres and a child Teli that holds group Lámpák.
		OsszetettKategoriaLetrehozasa kategoria = new OsszetettKategoriaLetrehozasa();
		kategoria.katalogusNevSzuloKategoriaKategoriaNevLeiras(CATALOG, ".", "Régi", "");
		kategoria.katalogusNevSzuloKategoriaKategoriaNevLeiras(CATALOG, "Régi", "Üres", "");
		kategoria.katalogusNevSzuloKategoriaKategoriaNevLeiras(CATALOG, "Régi", "Teli", "");
		createGroup("Régi|Teli", "Lámpák");
		TermekCsoportTorlese csoport = new TermekCsoportTorlese();
		csoport.katalogusNev = CATALOG;
		csoport.szuloKategoria = "Régi|Teli";
		csoport.csoportNev = "Lámpák";
		assertTrue(csoport.torlesSikeres());
		OsszetettKategoriaTorleseTartalomNelkul nelkul = new OsszetettKategoriaTorleseTartalomNelkul();
		nelkul.katalogusNev = CATALOG;
		nelkul.szuloKategoriaNev = ".";
		nelkul.kategoriaNev = "Régi";
		// Régi still has its children, so the delete without content refuses it, while the empty
		// Üres can go.
		assertFalse(nelkul.torlesSikeres());
		nelkul.szuloKategoriaNev = "Régi";
		nelkul.kategoriaNev = "Üres";
		assertTrue(nelkul.torlesSikeres());
		OsszetettKategoriaTorleseTartalommal tartalommal = new OsszetettKategoriaTorleseTartalommal();
		tartalommal.katalogusNev = CATALOG;
		// This fixture takes the category as one path instead of a parent and a name.
		tartalommal.kategoriaNev = "Régi|Teli";
		assertTrue(tartalommal.torlesSikeres());
		RootKategoriaTorlese root = new RootKategoriaTorlese();
		root.katalogusNev = CATALOG;
		root.rootKategoriaNev = "Régi";
		// With both children gone, root Régi is deleted; a second attempt is refused.
		assertTrue(root.torlesSikeres());
		assertFalse(root.torlesSikeres());
	}

	/**
	 * Every group goes into CATALOG with empty short and long descriptions.
	 */
	private static void createGroup(String parentPath, String name) {
		new TermekCsoportLetrehozasa().katalogusNevSzuloKategoriaTermekCsoportNevTermekCsoportLeirasTermekCsoportHosszuLeiras(CATALOG, parentPath, name, "", "");
	}
}
