package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;

import fit.RowFixture;

import java.util.List;

/**
 * Use this FitNesse fixture to list the catalog entries, which belong
 * to the specified (chosen) product group. The product group is chosen by a
 * prior fixture.
 */
public class TermekCsoportKatalogusbejegyzeseinekListaja extends RowFixture {

    private ProductCatalogHelper catalogHelper; // The helper provides catalog
                                                // fixture service (logic)
    private String productGroupNameWithPath;

    /**
     * The selected group is read once, here. A TermekcsoportKivalasztasa row must run before this
     * fixture is built, and later selections do not affect this instance. The value is null if
     * nothing was selected.
     */
    public TermekCsoportKatalogusbejegyzeseinekListaja() {
        catalogHelper = new ProductCatalogHelper();
        ProductGroupSelectionFixture selectionFixture = ProductGroupSelectionFixture.getInstance();
        productGroupNameWithPath = selectionFixture.getProductGroupNameWithPath();
    }

    /**
     * Used to determine which row elements should be bound onto Fixture cells.
     */
    @Override
    public Class<CatalogEntryFitnesseView> getTargetClass() {
        // RowFixture binds the table columns to the members of this type when it matches rows.
        return CatalogEntryFitnesseView.class;
    }

    /**
     * Execute the core logic
     * @return Catalog entries belonging to the selected product group
     */
    @Override
    public Object[] query() throws Exception {
        // Start transaction
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);

        // Get catalog lines associated with this group
        @SuppressWarnings("unchecked")
        List<CatalogEntryFitnesseView> entryList = catalogHelper.getCatalogEntriesByProductGroup(unitOfWork, productGroupNameWithPath);
        // The entries are read before this call and converted to an array afterwards.
        unitOfWork.finish();
        // RowFixture compares this array with the expected table rows and reports rows that are
        // missing or surplus.
        return entryList.toArray();
    }
}
