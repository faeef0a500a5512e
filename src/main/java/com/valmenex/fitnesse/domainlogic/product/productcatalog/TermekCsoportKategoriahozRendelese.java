package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.ProductGroup;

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

    /**
     * Moves the product group named csoportKod under the composite category of szuloUtvonal.
     */
    public boolean felvitelSikeres() {
        ProductGroup group = null;
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        try {
            group = new ProductCatalogHelper().assignProductGroupToCategory(unitOfWork, katalogusNev, szuloUtvonal, csoportKod);
        } catch (AlreadyExistingCategoryNameAtNodeException ex) {
            // the name is taken at the node, the row fails
        } finally {
            unitOfWork.finish();
        }
        return group != null;
    }
}
