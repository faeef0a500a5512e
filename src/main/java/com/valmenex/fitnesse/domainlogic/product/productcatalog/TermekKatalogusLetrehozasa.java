package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.ProductCatalog;

import fitlibrary.SetUpFixture;

/**
 * Provides FitNesse fixture to create product catalog in the system
 */
public class TermekKatalogusLetrehozasa extends SetUpFixture {

    private ProductCatalogHelper catalogHelper;

    public TermekKatalogusLetrehozasa() {
        catalogHelper = new ProductCatalogHelper();
    }

    /**
     * Create a specified product catalog and persist it using
     * a UnitOfWork.
     *
     * @param nev
     * @param leiras
     * @param statusz
     */
    public void nevLeirasStatusz(String nev, String leiras, String statusz) {
        // Start transaction
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        // The name and status are trimmed, but the description is passed unchanged. A null name or
        // status throws NullPointerException before the unit of work is finished.
        ProductCatalog catalog = catalogHelper.createAndPersistNewCatalog(
                unitOfWork,
                nev.trim(),
                leiras,
                catalogHelper.convertStatuszToBoolean(statusz.trim()));

        // Finish the transaction
        unitOfWork.finish();

        // The outcome is only printed. The message shows the name and status untrimmed.
        if (catalog != null) {
            System.out.println("TermekKatalogusLetrehozasa SetUpFixture was success: '" + 
                    nev + "' with status: " + statusz);
        } else {
            System.out.println("TermekKatalogusLetrehozasa SetUpFixture was failed: '" + 
                    nev + "' with status: " + statusz);
        }
    }
}
