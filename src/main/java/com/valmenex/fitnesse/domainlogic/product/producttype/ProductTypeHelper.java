/*
 * Gives the FitNesse fixtures in this package one way to create, find and update product types and
 * their prices, images and documents. The constructor attaches to a shared test application,
 * configuring it only if needed, and takes from its context the product type factory, the product
 * and price type repositories and the default locale. Methods that take a DefaultUnitOfWork work
 * inside the caller's transaction, and the caller must finish it. The other methods open their own
 * DefaultUnitOfWork(true) and finish it before returning. Every lookup goes through the product
 * identifier, and each method returns null when the product type or price type is not found.
 */
package com.valmenex.fitnesse.domainlogic.product.producttype;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.DocumentFactory;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.artifact.domain.ImageFileFactory;
import com.valmenex.artifact_type.domain.ArtifactTypeFixture;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.internalization.domain.ValmeNexLocale;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeRepository;
import com.valmenex.product.domain.producttype.EANCodeIdentifier;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProducerIdentifier;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.product.domain.producttype.RawPrice;

import java.util.Set;

public class ProductTypeHelper {

	/**
	 * Static, so all helper instances share it; each constructor call and tearDownApplication
	 * reassign it from getInstance with the same descriptor.
	 */
	private static FitNesseApplicationFixture testApplication = null;
	
	private PriceTypeRepository priceTypeRepository;
	private ProductTypeRepository repository;
	private ProductTypeFactory productTypeFactory;
	private ValmeNexContext applicationContext = null;
	private ValmeNexLocale defaultLocale;

	/**
	 * Helpers are built by each fixture row or instance, so the isApplicationConfigured check lets
	 * them all reuse one configured application instead of setting it up again.
	 */
	public ProductTypeHelper() {
		
		testApplication = FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");

		if(testApplication.isApplicationConfigured() == false)
		{
			testApplication.setUp();
		}
		applicationContext = testApplication.getConfiguration();
		this.productTypeFactory = applicationContext.getEntityFactory(ProductTypeFactory.class);
		this.repository = applicationContext.getRepository(ProductTypeRepository.class);
		this.priceTypeRepository = applicationContext.getRepository(PriceTypeRepository.class);
		this.defaultLocale = applicationContext.getDefaultLocale();
		// The image file and document artifact types are set up on every construction, not only
		// when the application itself was first configured.
		ArtifactTypeFixture artifactTypeFixture = ArtifactTypeFixture.getInstance(applicationContext);
		artifactTypeFixture.setUpImageFileArtifactType();
		artifactTypeFixture.setUpDocumentArtifactType();
	}

	//application
	public void tearDownApplication()
	{
		// Fetches the instance again instead of reading the static field, so teardown does not
		// depend on a helper having been constructed first.
		testApplication = FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		if(testApplication.isApplicationConfigured())
		{
			testApplication.tearDown();	
		}
	}
	
	/**
	 * Adds to the repository only when the factory returns a product type, so a null result means
	 * nothing was queued in the caller's transaction.
	 */
	public ProductType createAndPersistNewProductType(DefaultUnitOfWork transaction,  ProductIdentifier productIdentifier)
	{
		ProductType productType = productTypeFactory.createProductType(productIdentifier);
		if(productType != null)
		{
			repository.add(transaction, productType);
		}
		
		return productType;
	}
	
	public ProductType findProductType(DefaultUnitOfWork transaction, ProductIdentifier productIdentifier)
	{
		return repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
	}
	
	public void updateProductType(DefaultUnitOfWork transaction, ProductType product )
	{
		repository.update(transaction, product);
	}

	/**
	 * Returns a price only when the product type, the named price type and the factory's new price
	 * all exist; otherwise it returns null and nothing is updated.
	 */
	public RawPrice addPriceToProductType(ProductIdentifier productIdentifier,String priceTypeName, Money amount)
	{
		RawPrice price = null;
		
		DefaultUnitOfWork transaction = new DefaultUnitOfWork(true);
		ProductType productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			PriceType priceType = priceTypeRepository.findPriceTypeByName(transaction, priceTypeName);
			if(priceType != null)
			{
				price = productTypeFactory.createAndAddRawPrice(productType, priceType, amount);
				if(price != null)
				{
					// The price hangs off the product type, so persisting it means updating the
					// owning product type in the same unit of work.
					repository.update(transaction, productType);
					
					System.out.println("Price " + price.getAmount().getAmount() +" "+ price.getAmount().getUnit().getSymbol() + " is created and added to producttype: " + productIdentifier.getIdentifier() + " is default: " + priceType.isDefault() + " is valid: " + priceType.isValid(new SystemTime()));
				}
			}
		}
		
		// Reached on every non-throwing path, including the not-found paths, so the method's own
		// unit of work is always closed before it returns.
		transaction.finish();
		
		return price;
	}
	
	/**
	 * Returns the updated product type, or null when no product type has this identifier;
	 * updateProducerIdentifier follows the same find, set, update and finish pattern.
	 */
	public ProductType updateEancode(ProductIdentifier productIdentifier, EANCodeIdentifier eanCode)
	{
		ProductType productType = null;
		DefaultUnitOfWork transaction = new DefaultUnitOfWork(true);
		productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			productType.setEanCode(eanCode);
			repository.update(transaction, productType);
			System.out.println("Product type: " + productIdentifier.getIdentifier() + " is updated by eanCode: " + eanCode.getIdentifier());
		}
		transaction.finish();
		return productType;
	}
	
	public ProductType updateProducerIdentifier(ProductIdentifier productIdentifier, ProducerIdentifier producerCode)
	{
		ProductType productType = null;
		DefaultUnitOfWork transaction = new DefaultUnitOfWork(true);
		productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			productType.setProducerCode(producerCode);
			repository.update(transaction, productType);
			System.out.println("Product type: " + productIdentifier.getIdentifier() + " is updated by producerCode: " + producerCode.getIdentifier());
		}
		transaction.finish();
		return productType;
	}
	
	/**
	 * Reads the default price inside a short-lived unit of work and yields null when the product
	 * type is missing.
	 */
	public Price getDefaultPriceByProductType(ProductIdentifier productIdentifier)
	{
		Price defaultPrice = null;
		ProductType productType = null;
		
		DefaultUnitOfWork transaction = new DefaultUnitOfWork(true);
		productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			defaultPrice = productType.getDefaultPrice();
		}
		transaction.finish();
		
		return defaultPrice;
	}
	
	/**
	 * Works in the caller's transaction; the image file is created only when the product type
	 * exists, so a null return means no image was made.
	 */
	public ImageFile addImageFileToProductType(DefaultUnitOfWork transaction, String imageName,  ProductIdentifier productIdentifier)
	{
		ImageFile image = null;
		ProductType productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			ImageFileFactory imageFileFactory = applicationContext.getEntityFactory(ImageFileFactory.class);
			image = imageFileFactory.createImageFile(imageName);
			productType.addImageFile(image);
			repository.update(transaction, productType);
		}
		return image;	
	}
	
	/**
	 * Same flow as addImageFileToProductType, but builds a Document through DocumentFactory.
	 */
	public Document addDocumentToProductType(DefaultUnitOfWork transaction, String documentName,  ProductIdentifier productIdentifier)
	{
		Document document = null;
		ProductType productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			DocumentFactory documentFactory = applicationContext.getEntityFactory(DocumentFactory.class);
			document = documentFactory.createDocument(documentName);
			productType.addDocument(document);
			repository.update(transaction, productType);
		}
		return document;	
	}
	
	/**
	 * Matches prices by the price type's name as given; "first" is whichever element the set's
	 * iterator yields first. A null or empty set gives null.
	 */
	public Price getFirstPriceByPriceType(ProductIdentifier productIdentifier, String priceTypeName)
	{
		Price price = null;
	
		DefaultUnitOfWork transaction = new DefaultUnitOfWork(true);
		ProductType productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			Set<Price> prices = productType.getPricesFor(priceTypeName);
			if(prices != null && prices.isEmpty() == false)
			{
				price = prices.iterator().next();
			}
		}
		transaction.finish();
		
		return price;
	}
	
	/**
	 * Unlike getFirstPriceByPriceType, this resolves the name to a PriceType through the
	 * repository and lets the product type choose the current price for it. It returns null if
	 * either lookup fails.
	 */
	public Price getCurrentPriceFor(ProductIdentifier productIdentifier, String priceTypeName)
	{
		Price price = null;
		DefaultUnitOfWork transaction = new DefaultUnitOfWork(true);
		ProductType productType = repository.findProductTypeByProductIdentifier(transaction, productIdentifier);
		if(productType != null)
		{
			PriceType priceType = priceTypeRepository.findPriceTypeByName(transaction, priceTypeName);
			if(priceType != null)
			{
				System.out.println("ProducTypeHelper priceType found: " + priceTypeName);
				price = productType.getCurrentPriceFor(priceType);
			}
		}
		transaction.finish();
		return price;
	}
	
	/**
	 * Locale captured once from the application context in the constructor.
	 */
	public ValmeNexLocale getDefaultLocale() {
		return defaultLocale;
	}

}
