/*
 * Removes a named file from a product category, one ColumnFixture row at a time. The category path
 * is built from the parent and category columns, and the helper removes the file inside one
 * DefaultUnitOfWork. The helper's boolean result becomes the row's outcome.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.ProductCatalog;

import fit.ColumnFixture;

public class OsszetettKategoriahozRendeltFajlTorlese extends ColumnFixture
{
    public String katalogusNev;
    public String szuloKategoriaNev;
    public String kategoriaNev;
    public String fajlNev;
    public String megjegyzes;
    
    public boolean torlesSikeres() throws AlreadyExistingCategoryNameAtNodeException
    {
        DefaultUnitOfWork work = new DefaultUnitOfWork(true);
        
        // A parent name of "." adds no prefix; otherwise the path is parent|name.
        String categoryWithPath = ".".equals(szuloKategoriaNev) ? kategoriaNev
                : ProductCatalog.getCategoryNameWithPath(szuloKategoriaNev, kategoriaNev);
        // The file name comes before the category path in the helper's argument order.
        boolean removed = new ProductCatalogHelper().removeFileFromProductCategory(work, katalogusNev, fajlNev, categoryWithPath);
        work.finish();
        
        return removed;
    }
}
