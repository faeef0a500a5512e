package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.address.settlement.domain.SettlementFactory;
import com.valmenex.party.domain.Company;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;

import fit.ColumnFixture;

public class CegekLetrehozasa extends ColumnFixture
{
	// Cég létrehozása műveletéhez szükséges paraméterek
	public String rovidNev;
	public String hosszuNev;
	public String orszag;
	public String iranyitoszam;
	public String telepules;
	public String utca;
	public String hazszam;
	public String telefon;
	public String emailCim;

	private PartyHelper partyHelper = null;
	public CegekLetrehozasa()
	{
		partyHelper = new PartyHelper();
	}

	/**
	 * A megadott adatokkal egy új céget hoz létre a rendszerben. A telefonszámot
	 * "+orszagkod (korzetszam) szam" alakban várja.
	 * @return sikeres létrehozás esetén <code>true</code>, ha a cég nem jött létre,
	 * 	vagy identitása ütközik egy már létező objektummal, <code>false</code>.
	 */
	public boolean sikeres() 
	{
		// Expects "+country (area) number", e.g. "+36 (1) 2345678" gives country "36", area "1"
		// and number " 2345678"; only the country code is trimmed.
		int indexOfLeft = telefon.indexOf("(");
		String orszagkod = telefon.substring(1, indexOfLeft).trim();
		int indexOfRight = telefon.indexOf(")");
		String korzetszam = telefon.substring(indexOfLeft+1, indexOfRight);
		String telefonszam = telefon.substring(indexOfRight+1);
		try 
		{
			SettlementFactory settlementFactory = partyHelper.getApplicationContext().getEntityFactory(SettlementFactory.class);
			Company comp = partyHelper.createCompany(rovidNev, hosszuNev, iranyitoszam, telepules, utca, hazszam, orszagkod, korzetszam, telefonszam, emailCim);
			// A null company counts as a failed row.
			if (comp == null)
			{
				return false;
			}
		}
		catch(EntityIdentityCollitionException e) 
		{
			// An identity collision with an existing entity is reported as false; other exceptions
			// reach the fixture.
			return false;
		}
		return true;
	}
}
