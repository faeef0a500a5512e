/*
 * FIT column fixture that adds one line to an existing order per row and reports the line's
 * identifier and prices. tetelAzonosito builds the identifiers and quantity from the input cells,
 * calls OrderHelper and keeps the resulting line; alkalmazottAr and defaultAr read that stored
 * line, so their columns must come after tetelAzonosito. Every failure shows as the "-" cell
 * instead of an exception.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fitnesse.domainlogic.product.producttype.ProductTypeHelper;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.order.domain.order.InvalidOperationByOrderStatus;
import com.valmenex.order.domain.order.InvalidQuantityOrderedException;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import fit.ColumnFixture;

public class TetelekHozzaadasaMegrendeleshez extends ColumnFixture {

	private final static String emptyCell= "-";
	
	// bemeneti parameterek
	public String megrendelesAzonosito;
	public String termektipusAzonosito;
	public String megjegyzes;
	public String mennyiseg;
	
	// pelda-fugg valtozok
	private OrderLine orderLine;
	
	// domain-module-fuggo-logika
	private OrderHelper orderHelper = null;
	
	public TetelekHozzaadasaMegrendeleshez()
	{
		super();
		orderHelper= new OrderHelper();
	}
	
	public String tetelAzonosito() 
	{		
		// Cleared first so that, after a failed row, the price columns show "-" instead of the
		// previous row's line.
		orderLine= null;
		try {
			orderLine= orderHelper.createOrderLineAndAddOrder( new OrderIdentifier(megrendelesAzonosito), 
					                                           new ProductIdentifier(termektipusAzonosito), 
					                                           getNumberOrdered(mennyiseg));
			
			if (orderLine==null) {
				return emptyCell;
			} else {
				return orderLine.getOrderlineidentifier().getIdentifier();
			}		
		} catch (InvalidOperationByOrderStatus e) 
		{		
			return emptyCell;
		} catch (InvalidQuantityOrderedException e) 
		{
			return emptyCell;
		} catch (NumberFormatException | StringIndexOutOfBoundsException e) 
		{		
			return emptyCell;
		} catch (InvalidUniqueIdentifier e) 
		{		
			return emptyCell;
		}
	}
	
	// mennyiseg = {db, kg, liter, gallon, cl, ...} = {darab, tomeg, terfogat}
	private Quantity getNumberOrdered(String mennyiseg)
	{
	  // Null, empty and "-" cells mean no quantity, and null is passed on. Example: "20 kg" splits
	  // at index 2 into "20" and "kg", giving 20.0 of the unit whose symbol is "kg".
	  if (mennyiseg!=null && !"".equals(mennyiseg) && !emptyCell.equals(mennyiseg)) 
	  {
	    // formatum: mennyiseg, szokoz, mertekegyseg jele (pl. "20 kg")
	    int idxOfSpace= mennyiseg.indexOf(" ");
	    String amountStr= mennyiseg.substring(0, idxOfSpace).trim();
	    String unitStr= mennyiseg.substring(idxOfSpace).trim(); 
	      
	    // A non-numeric amount throws NumberFormatException, and a cell with no space
	    // StringIndexOutOfBoundsException, which tetelAzonosito turns into "-".
	    Double amount= Double.parseDouble(amountStr);
	    Unit unit= orderHelper.getMeasurementContext().findUnitBySymbol(unitStr);
	      
	    return new Quantity(amount, unit);
	  } else {
	    return null;
	  }
	}
	
	public String alkalmazottAr()
	{	
	  // A missing line and a line without a unit price both yield "-".
	  if (orderLine!=null && orderLine.getUnitPrice() != null) {
		  return orderLine.getUnitPrice().asText( orderHelper.getValmeNexLocal() );	
	  } else {
	    return emptyCell;
	  }
	}
	
	public String defaultAr()
	{	
	  if (orderLine!=null) {
		  ProductTypeHelper productTypeHelper= new ProductTypeHelper();
		  // The default price is looked up by the line's product type through a new
		  // ProductTypeHelper on each call; a null price gives "-".
		  Price defaultPrice= productTypeHelper.getDefaultPriceByProductType( orderLine.getProductTypeIdentifier() );
		  if (defaultPrice!=null) {
			  return defaultPrice.getAmount().asText( orderHelper.getValmeNexLocal() );	  
		  } else {
		   return emptyCell;	  
		  }
	  } else {
	    return emptyCell;
	  }
	}
}
