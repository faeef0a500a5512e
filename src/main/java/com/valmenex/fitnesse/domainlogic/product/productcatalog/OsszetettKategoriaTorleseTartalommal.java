/*
 * Deletes a composite category together with everything under it, for each ColumnFixture row.
 * kategoriaNev is passed to the helper unchanged as the category path, so a nested category must
 * be given with its full path. The row passes when the helper returns a non-null category.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;

import fit.ColumnFixture;

public class OsszetettKategoriaTorleseTartalommal extends ColumnFixture
{
    public String katalogusNev;
    public String kategoriaNev;
    public String megjegyzes;

    private ProductCatalogHelper catalogHelper = null;

    public OsszetettKategoriaTorleseTartalommal()
    {       
        catalogHelper = new ProductCatalogHelper(); 
    }
    
    public boolean torlesSikeres() throws AlreadyExistingCategoryNameAtNodeException
    {
        
        DefaultUnitOfWork work = new DefaultUnitOfWork(true);
        
        CompositeCategory compositeCategory = catalogHelper.deleteCompositeCategoryWithTree(work, katalogusNev, kategoriaNev);
        work.finish();

        return (compositeCategory != null) ? true : false;
    
    }
}
