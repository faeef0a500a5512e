package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import fit.ColumnFixture;

/**
 * ColumnFixture
 */
public class TermekCsoportKategoriahozRendelese extends ColumnFixture {
    public String katalogusNev;
    public String szuloUtvonal;
    public String csoportKod;
    /**
     * ColumnFixture binds columns by field name, so the column header must match the capitalized
     * name Megjegyzes.
     */
    public String Megjegyzes;

    public boolean felvitelSikeres() {
        return false;
    }
}
