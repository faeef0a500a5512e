package com.valmenex.fitnesse.domainlogic.product.pricetype;

import com.valmenex.application.configuration.domain.MeasurementContext;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fitnesse.domainlogic.product.producttype.ProductTypeHelper;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.RawPrice;

import fitlibrary.DoFixture;

/**
 * Table actions not defined here go to the system under test set in the constructor.
 */
public class ArlistaFeltoltese extends DoFixture{

  /**
   * Field initializers run before the constructor body, so this is already set for the setUp check
   * below.
   */
  private FitNesseApplicationFixture applicationFixture = FitNesseApplicationFixture
    .getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
  
  private ProductTypeHelper productTypeHelper;
  private MeasurementContext measurementContext;

  /**Konstruktor. Létrehoz egy product helpert, illetve definiálja a 
   * setup fixturet.*/
public ArlistaFeltoltese() {
    if (!applicationFixture.isApplicationConfigured()) {
	      applicationFixture.setUp();
	  }
    
    ValmeNexContext appConfiguration = applicationFixture.getConfiguration();
    // parseMoney needs this to resolve currency symbols to units.
    measurementContext = appConfiguration.getMeasurementContext();
    setSystemUnderTest(applicationFixture);
    
    productTypeHelper = new ProductTypeHelper();
  }

  /**Árlista alapján hozzárendel árat a termékhez.
   * @param priceTypeName az árlista neve, amely alapján az ár rögzítésre kerül
   * @param productIdentifierStr a termék azonosítása
   * @param moneyStr az hozzárendélendő ár leírása
   * @return true amennyiben sikerüllt hozzárendelni
   */
  public boolean arlistaAlapjanTermektipushozArHozzarendelese(String priceTypeName,
      String productIdentifierStr, String moneyStr) {

	ProductIdentifier productIdentifier; 
	try {
		productIdentifier = new ProductIdentifier(productIdentifierStr);
	
	    Money money = null;
	    RawPrice price = null;
	    
		// Only InvalidUniqueIdentifier is turned into false. Exceptions from parseMoney or the
		// helper propagate to the fixture.
		money = parseMoney(moneyStr);
	    // Null money, from an empty cell or an unknown currency symbol, adds no price and yields
	    // false.
	    if (money != null){
	      price = productTypeHelper.addPriceToProductType(productIdentifier, priceTypeName,
	        money);
	    }
	    return (price != null);
	} catch (InvalidUniqueIdentifier e) {
		return false;
	}
	
  }
  /**Paraméterben kapott string alapján model objektumot csinál, konkrétan
   * egy pénzféleséget.
   * @param moneyStr
   * @return Money objektumot példányosít
   * @throws NumberFormatException amennyiben nem lehet kinyerni a számot belőle
   */
private Money parseMoney(String moneyStr) throws NumberFormatException{
	 if (moneyStr == null || "".equals(moneyStr)){
		 return null;
	 }
    Money money = null;
    
    // The expected form is "amount symbol", split at the first space. "1500.5 EUR" gives 1500.5
    // and "EUR". Without a space, substring(0, -1) throws StringIndexOutOfBoundsException.
    int idxOfSpace = moneyStr.indexOf(" ");
    String amountStr = moneyStr.substring(0, idxOfSpace).trim();
    // parseDouble ignores locale, so "1500,5" throws NumberFormatException.
    Double amount = Double.parseDouble(amountStr);
    
    // Everything after the first space is the symbol, without trimming.
    String currencyStr = moneyStr.substring(idxOfSpace +1);
    Unit currency = measurementContext.findUnitBySymbol(currencyStr);
    if (currency != null && amount != null) {
      money = new Money(amount, currency);
    }
    
    return money;
  }
}
