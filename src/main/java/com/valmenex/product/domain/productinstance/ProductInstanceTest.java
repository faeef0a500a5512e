/*
 * Starts one shared application from an XML configuration descriptor on the classpath and takes
 * the product type and price type factories from its context. Before each test it builds a product
 * type with two raw prices under one price type and one length feature whose allowed values hold a
 * single quantity. It then builds a product instance whose only mandatory feature instance is set
 * to that quantity. The single test checks only that the instance's feature collection is not
 * null. The shared application fixture is torn down once, after all tests.
 */
package com.valmenex.product.domain.productinstance;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityEnumeration;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.product.domain.pricetype.AlreadyExistingDefaultPriceTypeAtTimePoint;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeFactory;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;

import hu.itkodex.litest.fixture.TransientFreshFixture;
import hu.itkodex.litest.template.ConfigurableApplicationFixture;
import hu.itkodex.litest.template.DefaultApplicationFixture;

import java.util.HashSet;
import java.util.Set;

import org.hamcrest.MatcherAssert;
import org.hamcrest.core.IsNull;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProductInstanceTest {

    /*
     * The application fixture is shared by all the tests.
     * Therefore the initialization is placed on the JUnit @BeforeClass method to avoid duplication.
     */

    protected static DefaultApplicationFixture applicationFixture;

    /**
     * Static, so every test in the class sees the same application built in beforAllTests.
     */
    protected static Application application;

    protected static ValmeNexContext applicationContext;

    protected static String configurationDescriptorPath;

    /**
     * Resolved once from the application context; beforeEachTests depends on it being set before
     * any test runs.
     */
    protected static ProductTypeFactory productTypeFactory;

    protected static PriceTypeFactory priceTypeFactory;

    private TransientFreshFixture<Object> fixture = null;

    private ProductType productType = null;

    private ProductInstance productInstance = null;

    private Set<Price> price = new HashSet<Price>();

    private ProductFeatureType productFeatureType = null;

    private ProductFeatureInstance productFeatureInstance = null;

    private Set<ProductFeatureType> productFeatures = new HashSet<ProductFeatureType>();

    private PossibleValueDefinition thePossibleValuesEnumeration;

    /*
     * Test class life cycle methods ------------------------------------------------
     */

    @BeforeClass
    public static void beforAllTests() {

        // A classpath resource, so it is looked up on the test classpath rather than the file
        // system.
        configurationDescriptorPath =
                "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml";
        applicationFixture = new ConfigurableApplicationFixture(configurationDescriptorPath);
        // setUp must run before getSUT, because the application under test is only available once
        // the fixture is set up.
        applicationFixture.setUp();

        application = (Application) applicationFixture.getSUT();
        applicationContext = application.getContext();
        productTypeFactory =
                applicationContext
                        .getEntityFactory(ProductTypeFactory.class);
        priceTypeFactory =
                applicationContext.getEntityFactory(PriceTypeFactory.class);
    }

    /**
     * JUnit makes a new test class instance for each test method, so the product type, feature and
     * instance fields are rebuilt for every test, while the factories stay shared.
     */
    @Before
    public void beforeEachTests() throws InvalidUniqueIdentifier,
            AlreadyExistingDefaultPriceTypeAtTimePoint {
        productType = new ProductType(new ProductIdentifier("430"));
        productType.setName("Universal lock");

        // The period starts at a fixed time point and passes null as its end.
        PriceType priceType =
                priceTypeFactory.createPriceType("kiskerár",
                        new TimePeriod(new TimePoint(Integer.valueOf(2008), Integer.valueOf(1),
                                Integer.valueOf(1)), null), 0, true);
        priceType.setDescription("Kiskereskedelmi árlista");
        // Both prices go to the same product type under the same price type and differ only in
        // amount and unit.
        productTypeFactory.createAndAddRawPrice(productType, priceType, new Money(12500.0, new Unit(
                "USD", "$")));
        productTypeFactory.createAndAddRawPrice(productType, priceType, new Money(9800.0, new Unit(
                "Forint", "Ft")));

        productFeatureType = new ProductFeatureType("Hossz");
        productFeatureType.setDescription("Ez a termék hossza");
        // The enumeration holds exactly one allowed value, the 10 decimeter quantity below.
        thePossibleValuesEnumeration = new QuantityEnumeration();
        Quantity quantity = new Quantity(Integer.valueOf(10), new Unit("decimeter", "d"));
        thePossibleValuesEnumeration.addPossibleValue(quantity);
        productFeatureType.setPossibleValues(thePossibleValuesEnumeration);
        productFeatures.add(productFeatureType);
        productType.addProductFeatureType(productFeatureType, true);

        // The feature instance is given the same Quantity object that was added to the
        // enumeration, so its value is one of the feature type's allowed values.
        productFeatureInstance = new ProductFeatureInstance(productFeatureType);
        productFeatureInstance.setValue(quantity);
        Set<ProductFeatureInstance> mandatoryProductFeatureInstances =
                new HashSet<ProductFeatureInstance>();
        mandatoryProductFeatureInstances.add(productFeatureInstance);
        // The mandatory set passed in holds exactly one feature instance, the length feature.
        productInstance = new ProductInstance(productType, mandatoryProductFeatureInstances);
    }

    /**
     * Only asserts that getFeatures returns a non-null value; its size and contents are not
     * checked.
     */
    @Test
    public void anOperation_Should() {

        // given some created ProductType
        // when a ProductInstance is created based on it
        // then it should has Features
        MatcherAssert.assertThat(productInstance.getFeatures(), IsNull.notNullValue());
    }

    /*
     * Test instance life cycle methods ----------------------------------------------
     */
    @After
    public void afterEachTests() {
    }

    @AfterClass
    public static void afterAllTests() {
        // Runs once after the last test, releasing the application that every test shared.
        applicationFixture.tearDown();
    }
}
