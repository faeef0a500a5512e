package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import fit.Fixture;

/**
 * An instance of this fixture to be called in a Scenario to denote the State
 * of the "system-under development" that consists of the currently set product
 * group for a particular transaction.
 */
public class TermekcsoportKivalasztasa extends Fixture {

    /**
     * Stores the path in the shared static selection. TermekCsoportKatalogusbejegyzeseinekListaja
     * reads that selection when it is constructed, and a later call replaces it.
     */
    public void termekcsoportneveUtvonallal(String productGroupNameWithPath) {
        ProductGroupSelectionFixture selectionFixture = ProductGroupSelectionFixture.getInstance();
        selectionFixture.setProductGroupNameWithPath(productGroupNameWithPath);
    }
}
