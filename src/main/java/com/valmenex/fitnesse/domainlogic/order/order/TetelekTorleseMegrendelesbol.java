/*
 * FIT column fixture that removes one line from an order per row: torlesSikeres builds the order
 * and line identifiers from the cells and asks OrderHelper to delete that line.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.order.domain.order.InvalidOperationByOrderStatus;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.order.domain.order.OrderLineIdentifier;

import fit.ColumnFixture;

public class TetelekTorleseMegrendelesbol extends ColumnFixture {
	
	// bemeneti parameterek
	public String megrendelesAzonosito;
	public String tetelAzonosito;
	public String megjegyzes;
	
	// domain-module-fuggo-logika
	private OrderHelper orderHelper = null;
	
	public TetelekTorleseMegrendelesbol()
	{
		super();

		orderHelper= new OrderHelper();
	}

	public boolean torlesSikeres()
	{
	  OrderLine modifiedOrderLine= null;
	  try {
		modifiedOrderLine= orderHelper.deleteOrderLine( new OrderIdentifier(this.megrendelesAzonosito), new OrderLineIdentifier(this.tetelAzonosito) );
		// True only when OrderHelper returns a line; a null result, a status that forbids the
		// operation or an invalid identifier each give false.
		return (modifiedOrderLine != null);
	  } catch (InvalidOperationByOrderStatus e) 
	  {
		return false;
	  } catch (InvalidUniqueIdentifier e) {
		return false;
	  }
	}
}
