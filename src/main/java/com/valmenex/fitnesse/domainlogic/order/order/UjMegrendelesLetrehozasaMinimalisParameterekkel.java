/*
 * FIT column fixture that creates a purchase order from only the seller and buyer cells and shows
 * its identifier, initiator, payment receiver and converted status.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.order.domain.order.Order;

import fit.ColumnFixture;

public class UjMegrendelesLetrehozasaMinimalisParameterekkel extends ColumnFixture {

  // test-case-fugg parameterek
  public String elado;
  public String vevo;
	  
  // pelda-fugg valtozok
  private Order order= null;
	  
  // domain-modul-fugg logika
  private OrderHelper orderHelper= null;
  
  public UjMegrendelesLetrehozasaMinimalisParameterekkel()
  {
   super();
   orderHelper= new OrderHelper();
  }
  
  public String azonosito()
  {
    order= orderHelper.createPurchaseOrderWithMinimumParameter(elado, vevo);
    if (order!=null) {
	  return order.getOrderidentifier().getIdentifier();
    } else {
      return "";
    }
  }

  public String megrendelesKezdemenyezoje()
  {
   return (order!=null) ? order.getOrderInitiator().getName() : ""; 
  }
	
  public String fizetesKedvezmenyezettje()
  {
    return (order!=null) ? order.getPaymentReceiver().getName() : ""; 	
  }
	
  public String statusz()
  {
    String statusStr= "";
	if (order!=null) 
	{
	  statusStr= orderHelper.convertStatus(order.getStatusObject().getOrderStatusName());
	}
	// Clearing the order here means statusz must be the last output column: any column read after
	// it in the same row gets "", as does the next row if its azonosito does not run.
	order= null;
	return statusStr;
  }
}
