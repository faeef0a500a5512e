/*
 * Registers this application's repository classes by extending the framework's repository list.
 * The overridden hook adds the framework's repositories first and then appends the repositories
 * for the product, order and timesheet areas. Both artifact data-sheet repositories and domain
 * aggregate repositories are included.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.order.artifact.OrderLineDataSheetRepository;
import com.valmenex.order.artifact.PurchaseOrderDataSheetRepository;
import com.valmenex.order.artifact.SalesTaxPolicyDataSheetRepository;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicyRepository;
import com.valmenex.product.artifact.CatalogEntryDataSheetRepository;
import com.valmenex.product.artifact.CompositeCategoryDataSheetRepository;
import com.valmenex.product.artifact.PriceTypeDataSheetRepository;
import com.valmenex.product.artifact.ProductCatalogDataSheetRepository;
import com.valmenex.product.artifact.ProductGroupDataSheetRepository;
import com.valmenex.product.artifact.ProductTypeDataSheetRepository;
import com.valmenex.product.domain.pricetype.PriceTypeRepository;
import com.valmenex.product.domain.productcatalog.ProductCatalogRepository;
import com.valmenex.product.domain.productinstance.ProductInstanceRepository;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.timesheet.artifact.TimeSheetRepository;

public class DomainComponentRepositories extends FrameworkRepositories {
    /* (non-Javadoc)
 * @see com.valmenex.application.configuration.domain.FrameworkRepositories#defineRepositories()
 */
@Override
    protected void defineRepositories() {
        // The super call must stay first so the framework's repositories remain in the list with
        // the domain ones appended after them.
        super.defineRepositories();

        // Entries are kept in alphabetical order of simple class name. A data-sheet repository
        // therefore sits just before the domain repository of the same stem, as
        // PriceTypeDataSheetRepository does before PriceTypeRepository.
        this.repositories.add(CatalogEntryDataSheetRepository.class);
        this.repositories.add(CompositeCategoryDataSheetRepository.class);
        this.repositories.add(OrderLineDataSheetRepository.class);
        this.repositories.add(OrderRepository.class);
        this.repositories.add(PriceTypeDataSheetRepository.class);
        this.repositories.add(PriceTypeRepository.class);
        this.repositories.add(ProductCatalogDataSheetRepository.class);
        this.repositories.add(ProductCatalogRepository.class);
        this.repositories.add(ProductGroupDataSheetRepository.class);
        // ProductInstanceRepository is registered here even though no product-instance class
        // appears in the persistent-class registration.
        this.repositories.add(ProductInstanceRepository.class);
        this.repositories.add(ProductTypeDataSheetRepository.class);
        this.repositories.add(ProductTypeRepository.class);
        this.repositories.add(PurchaseOrderDataSheetRepository.class);
        this.repositories.add(SalesTaxPolicyDataSheetRepository.class);
        this.repositories.add(SalesTaxPolicyRepository.class);
        // The repository from the timesheet package is registered in the same list as the product
        // and order ones.
        this.repositories.add(TimeSheetRepository.class);
    }
}
