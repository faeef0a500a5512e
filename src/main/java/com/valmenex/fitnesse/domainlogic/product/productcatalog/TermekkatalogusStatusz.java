package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingActiveCatalogException;
import com.valmenex.product.domain.productcatalog.ProductCatalog;

import fit.Fixture;

/**
 * Provides FitNesse fixture to query and control the status of a product
 * catalog (Active, or Inactive)
 */
public class TermekkatalogusStatusz extends Fixture {

    // fields
    private String nev;
    private ProductCatalogHelper catalogHelper; // The helper provides catalog
                                                // fixture service (logic)
    private ProductCatalog catalog;

    public TermekkatalogusStatusz() {
        this.catalogHelper = new ProductCatalogHelper();
    }

    /**
     * Looks the catalog up once and keeps it. statusz, inaktival and aktival all act on this kept
     * object, so nev must run first in the table. The unit of work is finished before those calls
     * use the object.
     */
    public void nev(String nev) {
        this.nev = nev;

        // Start transaction
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        this.catalog = catalogHelper.findProductCatalog(unitOfWork, nev);
        unitOfWork.finish();
    }

    public String statusz() {
        if (this.catalog != null) {
            return catalogHelper.convertStatuszToString(this.catalog.getStatus());
        } else {
            // An empty string means no catalog was found under the given name.
            return "";
        }
    }

    public void inaktival() {
        // Start transaction
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        catalogHelper.inactivateProductCatalog(unitOfWork, catalog);

        // Finish the transaction
        unitOfWork.finish();
    }

    /**
     * Activate a specified product catalog
     */
    public void aktival() {
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        try {
            catalogHelper.activateProductCatalog(unitOfWork, catalog);
        } catch (AlreadyExistingActiveCatalogException ex) {
            // Another active catalog already exists; the catalog stays inactive
            return;
        } finally {
            unitOfWork.finish();
        }
    }
}
