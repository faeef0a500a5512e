package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;

import fit.ColumnFixture;

/**
 * ColumnFixture fills each public field from its matching column, then calls torlesSikeres for the
 * result.
 */
public class OsszetettKategoriaTorleseTartalomNelkul extends ColumnFixture
{
    public String katalogusNev;
    public String szuloKategoriaNev;
    public String kategoriaNev;
    public String leiras;
    public String megjegyzes;
    
    public boolean torlesSikeres() throws AlreadyExistingCategoryNameAtNodeException
    {
        
        return false;
    }
}
