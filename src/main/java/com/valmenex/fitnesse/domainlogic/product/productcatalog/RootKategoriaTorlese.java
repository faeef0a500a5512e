package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.RootCategory;

import fit.ColumnFixture;

/**
 * Provide fixture to delete a root category from product catalog using FitNesse.
 *
 */
public class RootKategoriaTorlese  extends ColumnFixture {
    /**
     * ColumnFixture fills these public fields from the matching column headers before it calls
     * torlesSikeres for each row.
     */
    public String katalogusNev;  // Must be the same as the name of instance variable as in the FitNesse table!
    public String rootKategoriaNev;
    private ProductCatalogHelper catalogHelper = null;

    public RootKategoriaTorlese() {
        this.catalogHelper = new ProductCatalogHelper();
    }

    /**
     * The method that run the test
     */
    public boolean torlesSikeres() {
        // Start transaction
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);

        // Run test body
        RootCategory category = catalogHelper.removeRootCategory(unitOfWork, katalogusNev, rootKategoriaNev);
        // The unit of work is finished whether or not a category was found.
        unitOfWork.finish();
        
        // Test result, true means that the category was found and successfully removed,
        // false means that the category was not found, or there was an error during finding/removing the category
        return category != null;
    }
}
