/*
 * FIT column fixture that creates a purchase order from a seller, a buyer and seven optional cells
 * per row, then shows its identifier and converted status. azonosito must run first in the row
 * because statusz reads the order it stores; that field keeps the last result until the next
 * azonosito call replaces it.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.order.domain.order.Order;

import fit.ColumnFixture;

public class UjMegrendelesLetrehozasaBovitettParameterekkel extends ColumnFixture {

  // test case-fugg parameterek
  public String elado;
  public String vevo;
  public String megrendelesKezdemenyezoje;
  public String fizetesKedvezmenyezettje;
  public String szallitasiCimzett;
  public String szallitasiInformacio;
  public String szerzodesiFeltetelek;
  public String ertekesitesiCsatorna;
  public String arengedmenyParameterek;
  
  // pelda-fugg valtozok
  private Order order= null;
  
  // domain-modul-fugg logika
  private OrderHelper orderHelper= null;
  
  // ures cella jelolese
  private String emptyCell = "-";

  public UjMegrendelesLetrehozasaBovitettParameterekkel()
  {
    super();
    orderHelper= new OrderHelper();
  }

  public String azonosito()
  {
	// Each optional cell holding "-" becomes null before the call, and the field itself is
	// overwritten; a null cell stays null because "-".equals(null) is false. elado and vevo are
	// passed as they are.
	megrendelesKezdemenyezoje= (!emptyCell.equals(megrendelesKezdemenyezoje) ? megrendelesKezdemenyezoje : null);
	fizetesKedvezmenyezettje= (!emptyCell.equals(fizetesKedvezmenyezettje) ? fizetesKedvezmenyezettje : null);
	szallitasiCimzett= (!emptyCell.equals(szallitasiCimzett) ? szallitasiCimzett : null);
	szallitasiInformacio= (!emptyCell.equals(szallitasiInformacio) ? szallitasiInformacio : null);
	szerzodesiFeltetelek= (!emptyCell.equals(szerzodesiFeltetelek) ? szerzodesiFeltetelek : null);
	ertekesitesiCsatorna= (!emptyCell.equals(ertekesitesiCsatorna) ? ertekesitesiCsatorna : null);
	arengedmenyParameterek= (!emptyCell.equals(arengedmenyParameterek) ? arengedmenyParameterek : null);
	
	order= orderHelper.createPurchaseOrder(elado, vevo, 
		                                   megrendelesKezdemenyezoje, fizetesKedvezmenyezettje, 
		                                   szallitasiCimzett, szallitasiInformacio, 
		                                   szerzodesiFeltetelek, ertekesitesiCsatorna, arengedmenyParameterek);
    if (order!=null) {
	  return order.getOrderidentifier().getIdentifier();
    } else {
      // An empty string, not "-", marks a failed creation in both output columns.
      return "";
	}
  }
	
  public String statusz()
  {
    if (order!=null) 
    {
      return orderHelper.convertStatus(order.getStatusObject().getOrderStatusName());
    } else {
      return "";
    }
  }
	
}
