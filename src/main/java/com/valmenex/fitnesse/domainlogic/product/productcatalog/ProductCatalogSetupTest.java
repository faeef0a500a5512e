/*
 * Runs the product catalog FitNesse fixtures straight from JUnit 4. Each step builds a fixture,
 * fills its inputs as a table row would, and calls its action method. catalogSetup creates the
 * catalog through the set-up fixture. removeRootCategory adds four root categories to that catalog
 * by name and then removes them in the same order. Each fixture call opens and finishes its own
 * unit of work, so steps share state only through what has been persisted, and once all tests in
 * the class have run the helper tears the application down.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * JUnit 4 test case to run the product catalog FitNesse fixtures directly.
 */
public class ProductCatalogSetupTest {

    /**
     * Run product catalog setup tests
     */
    @Test
    public void catalogSetup() {
        // The catalog name created here is the one every root-category step passes as
        // katalogusNev, so those steps find their catalog only if this one has been persisted.
        termekKatalogusLetrehozasa();
    }

    private void termekKatalogusLetrehozasa() {
        TermekKatalogusLetrehozasa termekKatalogusLetrehozasa = new TermekKatalogusLetrehozasa();

        String nev = "Acme Termékkatalógus 2008/1";
        String leiras = "Az Acme Kft. 2008-as termékeinek katalógusa";
        String statusz = "aktiv";

        termekKatalogusLetrehozasa.nevLeirasStatusz(nev, leiras, statusz);
    }

    private void osszetettKategoriaLetrehozasa() throws AlreadyExistingCategoryNameAtNodeException {
        OsszetettKategoriaLetrehozasa osszetettKategoriaLetrehozasa = new OsszetettKategoriaLetrehozasa();

        String katalogusNev = "Acme Termékkatalógus 2008/1";
        // The first call places Gyártók under the parent path "." and the second names Gyártók as
        // the parent of UNIOR, so the two calls must run in this order.
        String szuloKategoria = ".";
        String kategoriaNev = "Gyártók";
        String leiras = "A termékeket gyártó cég...";

        osszetettKategoriaLetrehozasa.katalogusNevSzuloKategoriaKategoriaNevLeiras(
                katalogusNev,
                szuloKategoria,
                kategoriaNev,
                leiras);

        katalogusNev = "Acme Termékkatalógus 2008/1";
        szuloKategoria = "Gyártók";
        kategoriaNev = "UNIOR";
        leiras = "Szlovén cég";

        osszetettKategoriaLetrehozasa.katalogusNevSzuloKategoriaKategoriaNevLeiras(
                katalogusNev,
                szuloKategoria,
                kategoriaNev,
                leiras);
    }

    // ************************* ROOT-CATEGORY HANDLING *******************

    /**
     * Kategória törlése
     */
    @Test
    public void removeRootCategory() {
        // Creation must come first because each deletion looks up the root category by catalog
        // name and category name.
        createNewRootCategory();
        deleteRootCategory();
    }

    private void deleteRootCategory() {
        RootKategoriaTorlese rootKategoriaTorlese = new RootKategoriaTorlese();

        rootKategoriaTorlese.katalogusNev = "Acme Termékkatalógus 2008/1";
        rootKategoriaTorlese.rootKategoriaNev = "Funkciók";
        rootKategoriaTorlese.torlesSikeres();

        rootKategoriaTorlese.katalogusNev = "Acme Termékkatalógus 2008/1";
        rootKategoriaTorlese.rootKategoriaNev = "Egyéb";
        rootKategoriaTorlese.torlesSikeres();

        rootKategoriaTorlese.katalogusNev = "Acme Termékkatalógus 2008/1";
        rootKategoriaTorlese.rootKategoriaNev = "Anyag";
        rootKategoriaTorlese.torlesSikeres();

        rootKategoriaTorlese.katalogusNev = "Acme Termékkatalógus 2008/1";
        rootKategoriaTorlese.rootKategoriaNev = "Funkciók";
        // Funkciók is removed a second time; the boolean from torlesSikeres is ignored here, so a
        // failed second removal does not fail the test.
        rootKategoriaTorlese.torlesSikeres();
    }
    
    /**
     * Kategória létrehozása
     */
    private void createNewRootCategory() {
        UjRootKategoriaFelvitele ujRootKategoriaFelvitele = new UjRootKategoriaFelvitele();

        // 1. Funkciók
        ujRootKategoriaFelvitele.katalogusNev = "Acme Termékkatalógus 2008/1";
        ujRootKategoriaFelvitele.rootKategoriaNev = "Funkciók";
        ujRootKategoriaFelvitele.leiras = "Funkciók szerinti struktúra";
        ujRootKategoriaFelvitele.felvitelSikeres();

        // 2. Egyéb
        ujRootKategoriaFelvitele.katalogusNev = "Acme Termékkatalógus 2008/1";
        ujRootKategoriaFelvitele.rootKategoriaNev = "Egyéb";
        ujRootKategoriaFelvitele.leiras = "Egyéb szempont szerinti struktúra";
        ujRootKategoriaFelvitele.felvitelSikeres();

        // 3. Anyag
        ujRootKategoriaFelvitele.katalogusNev = "Acme Termékkatalógus 2008/1";
        ujRootKategoriaFelvitele.rootKategoriaNev = "Anyag";
        ujRootKategoriaFelvitele.leiras = "A termék anyaga szerinti struktúra";
        ujRootKategoriaFelvitele.felvitelSikeres();

        // 4. Funkciók ismét
        ujRootKategoriaFelvitele.katalogusNev = "Acme Termékkatalógus 2008/1";
        // This repeats the first insert; as with deletion, the result of felvitelSikeres is
        // discarded, so a rejected duplicate does not fail the test.
        ujRootKategoriaFelvitele.rootKategoriaNev = "Funkciók";
        ujRootKategoriaFelvitele.leiras = "Funkciók szerinti struktúra";
        ujRootKategoriaFelvitele.felvitelSikeres();
    }

    /**
     * JUnit 4 runs this once after all tests of the class, which is why it must be static.
     */
    @AfterClass
    public static void afterAllTests() {
        new ProductCatalogHelper().tearDownApplication();
    }
}
