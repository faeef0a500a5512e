/*
 * FIT column fixture: per row, sikeres passes the vevo and arlista cells to
 * OrderHelper.addAppliedPriceTypeForPurchaser and succeeds when a purchaser role comes back.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.order.domain.order.PurchaserRole;

import fit.ColumnFixture;

public class UgyfelhezVasarloiJogEsEgyediArlistaRendelese extends ColumnFixture {

	public String vevo;
	public String arlista;	
	
	private OrderHelper orderHelper= new OrderHelper();
	
	public boolean sikeres()
	{	
	  PurchaserRole purchaserRole= orderHelper.addAppliedPriceTypeForPurchaser(vevo, arlista);
	  return purchaserRole!=null;
	}
}
