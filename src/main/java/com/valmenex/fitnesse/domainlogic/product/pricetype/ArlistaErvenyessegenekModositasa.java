package com.valmenex.fitnesse.domainlogic.product.pricetype;

import com.valmenex.product.domain.pricetype.PriceType;

import fit.Fixture;

/**
 * Forgatókönyv, melyben PriceTypeok érvényességét változtatom, egy specifikációból.
 *  
 */
public class ArlistaErvenyessegenekModositasa extends Fixture {

  private PriceTypeHelper priceTypeHelper = null;
  /**
   * Set by arListaNeve. It stays null until that runs or when no price type has the given name.
   */
  private PriceType priceType;

/** Konstruktor, példányosítja a priceTypeHelpert.*/
  public ArlistaErvenyessegenekModositasa() {
	priceTypeHelper = new PriceTypeHelper();

  }
	/** Beállítja az aktuális árlistát a paraméterben megadottra.
	 * @param priceTypeName az aktuálisan szerkesztett árlista neve
	 */
	public void arListaNeve(String priceTypeName){
		priceType = priceTypeHelper.findPriceTypeByName(priceTypeName);
	}
	
  /**Lekérdezi, hg így vagy úgy tekintendő éppen érvényesnek az árlista. 
   * @return <code>true</code> amennyiben érvényes az árlista
   */
  public boolean ervenyes() {
	  boolean isValid = false;
	  // An unknown or not yet chosen price type reads as invalid instead of failing.
	  if (priceType != null){
		isValid = priceType.isValid(); 
	  }
	  return isValid;
  }
  
	/**
	 * Érvényetelít egy árlistát.
	 */
	public void ervenytelenit(){
		// arListaNeve must come first, because closePriceType calls a method on this value and a
		// null throws.
		priceTypeHelper.closePriceType(this.priceType);
		}
}
