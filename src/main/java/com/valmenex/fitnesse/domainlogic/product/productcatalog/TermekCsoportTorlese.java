/*
 * Deletes a product group together with its category tree, one FitNesse table row per call. The
 * public fields receive the row's cells, and torlesSikeres turns placeholder cells into null,
 * joins the parent path and group name into one path, and passes only when the helper returns the
 * deleted group.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductGroup;

import fit.ColumnFixture;

/**
 * ColumnFixture
 */
public class TermekCsoportTorlese extends ColumnFixture {
    public String katalogusNev;
    public String szuloKategoria;
    public String csoportNev;
    public String megjegyzes;
    /**
     * Catalog and group cells use "-" for empty, while the parent category cell is compared with
     * the word "empty" instead.
     */
    private static final String emptyCell = "-";
    private ProductCatalogHelper catalogHelper;

    public TermekCsoportTorlese() {
        this.catalogHelper = new ProductCatalogHelper();
    }

    public boolean torlesSikeres() {

        String productCatalogName = katalogusNev.equals(emptyCell) ? null : katalogusNev;
        String groupCategoryPathWithoutName = szuloKategoria.equals("empty") ? null : szuloKategoria;
        String groupName = csoportNev.equals(emptyCell) ? null : csoportNev;
        
        // Start transaction
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);

        ProductGroup group = catalogHelper.deleteProductGroupWithTree(
                unitOfWork,
                productCatalogName,
                ProductCatalog.getCategoryNameWithPath(groupCategoryPathWithoutName, groupName));
        unitOfWork.finish();

        if (group != null) {
            return true;
        } else {
            return false;
        }
    }
}
