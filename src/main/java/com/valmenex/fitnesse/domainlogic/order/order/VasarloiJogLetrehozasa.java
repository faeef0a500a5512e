/*
 * FIT column fixture whose sikeres column asks OrderHelper to create the purchaser role type and
 * succeeds when one comes back.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;

import fit.ColumnFixture;

public class VasarloiJogLetrehozasa extends ColumnFixture {

  private OrderHelper orderHelper= new OrderHelper();
	
  public boolean sikeres()
  {	
	PartyRoleType partyRoleType= orderHelper.createPurchaserRoleType();
	return partyRoleType!=null;
  }
}
