/*
 * Registers this application's domain classes for persistence by sorting them into three groups:
 * aggregate roots, entities and value objects. Each of the three overridden hooks first calls the
 * framework version and then adds its classes to the matching collection inherited from
 * FrameworkPersistentClasses. The aggregate roots cover two kinds of class: the artifact lists and
 * data sheets from the product and order areas, and the domain aggregates themselves. Classes that
 * sit inside those aggregates, such as order lines, categories, events and prices, go under
 * entities or value objects.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.order.artifact.OrderDataSheet;
import com.valmenex.order.artifact.OrderLineDataSheet;
import com.valmenex.order.artifact.PurchaseOrderDataSheet;
import com.valmenex.order.artifact.PurchaseOrderList;
import com.valmenex.order.artifact.SalesTaxPolicyDataSheet;
import com.valmenex.order.artifact.SalesTaxPolicyList;
import com.valmenex.order.domain.order.CancelEvent;
import com.valmenex.order.domain.order.ChargeLine;
import com.valmenex.order.domain.order.CloseEvent;
import com.valmenex.order.domain.order.DeliveryReceiver;
import com.valmenex.order.domain.order.LifecycleEvent;
import com.valmenex.order.domain.order.OpenEvent;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderEvent;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.order.domain.order.PurchaseOrder;
import com.valmenex.order.domain.order.PurchaserRole;
import com.valmenex.order.domain.order.TaxOnLine;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicy;
import com.valmenex.product.artifact.CatalogEntryDataSheet;
import com.valmenex.product.artifact.CompositeCategoryDataSheet;
import com.valmenex.product.artifact.PriceTypeDataSheet;
import com.valmenex.product.artifact.PriceTypeList;
import com.valmenex.product.artifact.ProductCatalogDataSheet;
import com.valmenex.product.artifact.ProductCatalogList;
import com.valmenex.product.artifact.ProductGroupDataSheet;
import com.valmenex.product.artifact.ProductTypeDataSheet;
import com.valmenex.product.artifact.ProductTypeList;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeRelationship;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductCategory;
import com.valmenex.product.domain.productcatalog.ProductGroup;
import com.valmenex.product.domain.productcatalog.RootCategory;
import com.valmenex.product.domain.producttype.DerivedPrice;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.RawPrice;

public class DomainComponentPersistentClasses extends FrameworkPersistentClasses {

    /* (non-Javadoc)
     * @see com.valmenex.application.configuration.domain.FrameworkPersistentClasses#defineAggregateRoots()
     */
    @Override
    protected void defineAggregateRoots() {
        // Calling super first keeps the framework's own roots in the collection; without it only
        // the classes added below would be registered.
        super.defineAggregateRoots();

        /*
         * THE LIST OF AGGREGATE ROOTS
         */
        aggregateRoots.add(ProductCatalogList.class);
        // Data sheet and list artifacts get their own aggregate-root entries, separate from the
        // domain classes they present. ProductCatalogList and ProductCatalog, for example, are
        // both roots.
        aggregateRoots.add(ProductCatalogDataSheet.class);
        aggregateRoots.add(CompositeCategoryDataSheet.class);
        aggregateRoots.add(ProductGroupDataSheet.class);
 
        aggregateRoots.add(ProductTypeList.class);
        aggregateRoots.add(ProductTypeDataSheet.class);

        aggregateRoots.add(SalesTaxPolicyList.class);
        aggregateRoots.add(SalesTaxPolicyDataSheet.class);

        // CatalogEntryDataSheet is a root here, while CatalogEntry itself is registered below as
        // an entity.
        aggregateRoots.add(CatalogEntryDataSheet.class);

        aggregateRoots.add(PurchaseOrderList.class);
        aggregateRoots.add(OrderDataSheet.class);
        aggregateRoots.add(OrderLineDataSheet.class);
        aggregateRoots.add(PurchaseOrderDataSheet.class);

        aggregateRoots.add(PriceTypeList.class);
        aggregateRoots.add(PriceTypeDataSheet.class);

        // The domain aggregates come after the artifacts. Their inner parts, such as OrderLine for
        // Order or CatalogEntry and the categories for ProductCatalog, appear in the entity list
        // instead.
        aggregateRoots.add(ProductCatalog.class);
        aggregateRoots.add(ProductType.class);
        aggregateRoots.add(PriceType.class);

        aggregateRoots.add(Order.class);
        aggregateRoots.add(SalesTaxPolicy.class);
    }

    /* (non-Javadoc)
     * @see com.valmenex.application.configuration.domain.FrameworkPersistentClasses#defineEntities()
     */
    @Override
    protected void defineEntities() {
        // Framework entities are added first, as for the roots.
        super.defineEntities();

        /*
         * THE LIST OF ENTITIES
         */
        entities.add(CatalogEntry.class);
        entities.add(RootCategory.class);
        entities.add(ProductCategory.class);
        entities.add(CompositeCategory.class);
        entities.add(ProductGroup.class);
        entities.add(ProductFeatureType.class);
        
        // PurchaseOrder is an entity here, while its list and data sheet are aggregate roots
        // above.
        entities.add(OrderLine.class);
        entities.add(ChargeLine.class);
        entities.add(PurchaseOrder.class);
        entities.add(DeliveryReceiver.class);
        // Each event class has its own entry, so a new event class must be added here to be
        // registered.
        entities.add(OrderEvent.class);
        entities.add(LifecycleEvent.class);
        entities.add(OpenEvent.class);
        entities.add(CloseEvent.class);
        entities.add(CancelEvent.class);
    }

    /* (non-Javadoc)
     * @see com.valmenex.application.configuration.domain.FrameworkPersistentClasses#defineValueObjects()
     */
    @Override
    protected void defineValueObjects() {
        // Framework value objects are added first.
        super.defineValueObjects();

        /*
         * THE LIST OF VALUE OBJECTS
         */
        valueObjects.add(Price.class);
        // Price, RawPrice and DerivedPrice are each registered as separate classes.
        valueObjects.add(RawPrice.class);
        valueObjects.add(DerivedPrice.class);
        valueObjects.add(PriceTypeRelationship.class);

        // The two order-area value objects are registered alongside the product-area ones.
        valueObjects.add(TaxOnLine.class);
        valueObjects.add(PurchaserRole.class);
    }

}
