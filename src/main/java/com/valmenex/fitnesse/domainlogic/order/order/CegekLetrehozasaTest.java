package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.party.domain.Company;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import org.junit.Assert;
import org.junit.Test;

public class CegekLetrehozasaTest {

	/**
	 * Fills one row in code and calls sikeres() as a table row would. The company is then found by
	 * its short name, the name the order fixtures use, and the same row again collides.
	 */
	@Test
	public void sikeres()
	{
	  CegekLetrehozasa SUT= new CegekLetrehozasa();

	  SUT.rovidNev= "MintaSoft";
	  SUT.hosszuNev= "MintaSoft Szolg\u00e1ltat\u00f3 Kft.";
	  SUT.orszag= "Magyarorsz\u00e1g";
	  SUT.iranyitoszam= "1000";
	  SUT.telepules= "Mintav\u00e1ros";
	  SUT.utca= "Minta utca";
	  SUT.hazszam= "1.";
	  SUT.telefon= "+36 (1) 555 0100";
	  SUT.emailCim= "info@mintasoft.example";

	  Assert.assertTrue(SUT.sikeres());
	  Assert.assertTrue(new PartyHelper().findFirstPartyByPartyName(new DefaultUnitOfWork(true), "MintaSoft") instanceof Company);
	  Assert.assertFalse(SUT.sikeres());
	}
}
