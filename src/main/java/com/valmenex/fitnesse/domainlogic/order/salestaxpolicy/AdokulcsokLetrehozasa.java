package com.valmenex.fitnesse.domainlogic.order.salestaxpolicy;

import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicy;

import fit.ColumnFixture;

/**
 * Adókulcsok létrehozását tesztelő test futtatás (forgatókönyv). Jelenleg csak
 * mérsékelt tesztelést valósít meg, de hibás paraméterek esetén bebizonyítja a
 * fixturerel, hogy az SalesTaxPolicy nem jön létre.
 * 
 */
public class AdokulcsokLetrehozasa extends ColumnFixture {

  /**
   * A cell holding only "-" counts as empty, and the type name is then passed on as null.
   */
  private static final String EMPTY_CELL = "-";

  public String megnevezes;
  public String adoMertekeSzazalekbanKifejezve;
  public String megjegyzes;

  private SalesTaxPolicyHelper taxPolicyHelper = null;

  /** Konstruktor, segédeszközök létrehozása */
  public AdokulcsokLetrehozasa() {

    taxPolicyHelper = new SalesTaxPolicyHelper();
  }

  /**
   * Adókulcs létrehozásának elvégzése. A tényleges eljárás elvégzését a SalesTaxPolicyHelper
   * segédeszköz végzi.
   * 
   * @return true, ha sikeres a felvitel
   */
  public boolean felvitelSikeres() {

    SalesTaxPolicy taxPolicy = null;

    try {
      // A non-numeric rate makes parseDouble throw NumberFormatException, and a null rate makes it
      // throw NullPointerException; both are caught below.
      taxPolicy = taxPolicyHelper.createTaxPolicy(
        !EMPTY_CELL.equals(megnevezes) ? megnevezes : null,
        Double.parseDouble(adoMertekeSzazalekbanKifejezve));
    } catch (Exception e) {
      // Any failure in parsing, creating or storing becomes false, so a row that expects rejection
      // passes.
      return false;
    }

    if (taxPolicy != null) {
      return true;
    } else {
      return false;
    }
  }
}
