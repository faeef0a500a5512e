package com.valmenex.fitnesse.domainlogic.product.productcatalog;

/**
 * Store user selection of the current product group chosen for transaction
 * context. For convenience purpose this fixture represents a Singleton
 * pattern, and only allow one instance of it.
 */
public class ProductGroupSelectionFixture {

    /**
     * Created lazily on the first getInstance call, without synchronization.
     */
    private static ProductGroupSelectionFixture soleInstance;
    /**
     * Static, so the selection lasts for the whole JVM and is shared even by instances created
     * with new.
     */
    private static String productGroupNameWithPath;

    /**
     * Singleton instance getter
     * @return The only instance of this class
     */
    public static ProductGroupSelectionFixture getInstance() {
        if (soleInstance == null) {
            soleInstance = new ProductGroupSelectionFixture();
        }
        return soleInstance;
    }

    public String getProductGroupNameWithPath() {
        return productGroupNameWithPath;
    }

    public void setProductGroupNameWithPath(String productGroupNameWithPath) {
        // Writes the static field, so every instance sees the new value.
        ProductGroupSelectionFixture.productGroupNameWithPath = productGroupNameWithPath;
    }
}
