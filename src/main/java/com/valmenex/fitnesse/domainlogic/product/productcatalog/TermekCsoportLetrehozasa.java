package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.ProductGroup;

import fitlibrary.SetUpFixture;

/**
 * Provides FitNesse fixture to create a product group together with it's category
 * in a product-catalog.
 */
public class TermekCsoportLetrehozasa extends SetUpFixture {

    private ProductCatalogHelper catalogHelper; // The helper provides catalog
                                                // fixture service (logic)

    public TermekCsoportLetrehozasa() {
        // Each fixture instance gets its own helper.
        catalogHelper = new ProductCatalogHelper();
    }

    /**
     * Creates and persists a product group within one unit of work.
     *
     * @param katalogusNev
     * @param szuloKategoria
     * @param termekCsoportNev
     * @param termekCsoportLeiras
     * @param termekCsoportHosszuLeiras
     */
    public void katalogusNevSzuloKategoriaTermekCsoportNevTermekCsoportLeirasTermekCsoportHosszuLeiras(
            String katalogusNev,
            String szuloKategoria,
            String termekCsoportNev,
            String termekCsoportLeiras,
            String termekCsoportHosszuLeiras
            ) {
        
        // SetUpFixture rows report no result cell, so the outcome of this method appears only on
        // standard output.
        System.out.println("TermekCsoportLetrehozasa SetUpFixture running ....");
        // Start transaction as usual
        ProductGroup group = null;
        // Finished in the finally block, so the unit of work is closed even when the name already
        // exists or any other exception is thrown.
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        try {
            // Run test body

            group = catalogHelper.createAndPersistNewProductGroup(
                    unitOfWork,
                    katalogusNev,
                    szuloKategoria,
                    termekCsoportNev,
                    termekCsoportLeiras,
                    termekCsoportHosszuLeiras
                    );
        } catch (AlreadyExistingCategoryNameAtNodeException ex) {
            // An already existing group name leaves the group unset and is reported below
        } finally {
            // Finish the transaction
            unitOfWork.finish();
        }
        
        // group is null both when the helper returns null and when the name already exists at the
        // node.
        if (group != null) {
            // No separator is placed between the catalog name and the parent category. For
            // example, "Cat", "Parent" and "Group" print as "CatParent.Group".
            System.out.println("TermekCsoportLetrehozasa SetUpFixture was success : "
                    + katalogusNev + szuloKategoria + "." + termekCsoportNev);
        } else {
            System.out.println("TermekCsoportLetrehozasa SetUpFixture was failed success : "
                    + katalogusNev + szuloKategoria + "." + termekCsoportNev);
        }
            
    }
}
