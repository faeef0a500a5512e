/*
 * Deletes a composite category from a catalog, one ColumnFixture row at a time, but only when it
 * has no subcategories. torlesSikeres builds the category path from the parent and name columns,
 * then looks up the catalog and the category within one DefaultUnitOfWork. It calls the helper's
 * tree delete only for an empty composite, and the row passes when the helper returns the deleted
 * category.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductCategory;

import fit.ColumnFixture;

public class OsszetettKategoriaTorleseTartalomNelkul extends ColumnFixture
{
    public String katalogusNev;
    public String szuloKategoriaNev;
    public String kategoriaNev;
    public String leiras;
    public String megjegyzes;
    
    public boolean torlesSikeres() throws AlreadyExistingCategoryNameAtNodeException
    {
        DefaultUnitOfWork work = new DefaultUnitOfWork(true);
        ProductCatalogHelper catalogHelper = new ProductCatalogHelper();
        
        // A parent name of "." adds no prefix; otherwise the path is parent|name.
        String categoryWithPath = ".".equals(szuloKategoriaNev) ? kategoriaNev
                : ProductCatalog.getCategoryNameWithPath(szuloKategoriaNev, kategoriaNev);
        ProductCatalog catalog = catalogHelper.findProductCatalog(work, katalogusNev);
        // A missing catalog leaves category null, which fails the instanceof check below, so the
        // row reports false without deleting anything.
        ProductCategory category = (catalog != null) ? catalog.findCategoryByPath(categoryWithPath) : null;
        CompositeCategory compositeCategory = null;
        // Only a composite category with nothing under it is deleted; one with content is kept.
        if( category instanceof CompositeCategory && ((CompositeCategory)category).getSubCategories().isEmpty() ){
            compositeCategory = catalogHelper.deleteCompositeCategoryWithTree(work, katalogusNev, categoryWithPath);
        }
        work.finish();
        
        return (compositeCategory != null) ? true : false;
    }
}
