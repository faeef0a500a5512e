/*
 * JUnit check that fills the person-creation fixture's public fields the way FIT would, runs
 * sikeres and expects success; it needs the application configuration that PartyHelper boots.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import org.hamcrest.core.Is;
import org.junit.Assert;
import org.junit.Test;

public class SzemelyekLetrehozasaTest {

	@Test
	public void constructor()
	{
	  SzemelyekLetrehozasa SUT= new SzemelyekLetrehozasa();
	  
	  SUT.csaladiNev= "Minta";
	  SUT.keresztnev= "P\u00e9ter";
	  SUT.szuletesnap= "1980.10.10.";
	  SUT.orszag= "Magyarorsz\u00e1g";
	  SUT.iranyitoszam= "2112";
	  SUT.telepules= "Veresegyh\u00e1z";
	  SUT.utca= "P\u00e9lda utca";
	  SUT.hazszam= "1.";
	  SUT.telefon= "+36 (28) 555 010";
	  SUT.emailCim= "peter@minta.example";
	  
	  boolean success= SUT.sikeres();
	  
      Assert.assertThat(Boolean.valueOf(success), Is.is(Boolean.valueOf(true)));
	}

}
