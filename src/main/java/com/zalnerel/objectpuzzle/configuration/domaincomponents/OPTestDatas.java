package com.zalnerel.objectpuzzle.configuration.domaincomponents;

import com.valmenex.application.resource.domain.HardCodedDataLoader;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeFactory;
import com.valmenex.product.domain.pricetype.PriceTypeRepository;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;
import com.valmenex.product.domain.producttype.ProductTypeRepository;

/**
 * This class appends with the mock data needed for properly functional tests.
 */
public class OPTestDatas extends HardCodedDataLoader {

	/** Short and long names of the companies the test orders are made between. */
	private static final String[][] COMPANIES = { { "Acme", "Acme Szerszám Kft." }, { "Minta", "Minta Építő Bt." } };

	/** Identifier, name and list price in forints of the product types the test data lists. */
	private static final Object[][] PRODUCT_TYPES = { { "CS-100", "Csavarhúzó", 1200.0 },
			{ "KF-200", "Kalapács", 2500.0 }, { "FR-300", "Fúrógép", 18900.0 } };

	/**
	 * Adds the test companies, a default list price type valid from 2008 and the test product
	 * types with their list prices.
	 */
	@Override
	public void loadData() {
		super.loadData();
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		CompanyFactory companyFactory = applicationContext.getEntityFactory(CompanyFactory.class);
		for (String[] names : COMPANIES) {
			Company company = companyFactory.create(names[1]);
			company.setShortName(names[0]);
			applicationContext.getRepository(CompanyRepository.class).add(work, company);
		}
		ProductTypeFactory productTypeFactory = applicationContext.getEntityFactory(ProductTypeFactory.class);
		try {
			PriceType listPrice = applicationContext.getEntityFactory(PriceTypeFactory.class)
					.createPriceType("Listaár", new TimePeriod(new TimePoint(2008, 1, 1), null), 0, true);
			applicationContext.getRepository(PriceTypeRepository.class).add(work, listPrice);
			for (Object[] data : PRODUCT_TYPES) {
				ProductType productType = productTypeFactory.createProductType(new ProductIdentifier((String) data[0]));
				productType.setName((String) data[1]);
				productTypeFactory.createAndAddRawPrice(productType, listPrice, new Money((Double) data[2],
						applicationContext.getMeasurementContext().findUnitBySymbol("Ft")));
				applicationContext.getRepository(ProductTypeRepository.class).add(work, productType);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Can't load the test data.", e);
		}
		work.finish();
	}

}
