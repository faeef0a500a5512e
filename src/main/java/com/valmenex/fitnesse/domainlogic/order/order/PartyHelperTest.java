/*
 * JUnit checks of the party fixtures: person rows are stored once per name and birthday and
 * refused in any other date format, and PartyHelper answers the first of the parties that share a
 * name.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.Person;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class PartyHelperTest {

	/**
	 * Every row has the given name Anna, so only the family name and birthday differ between
	 * calls.
	 */
	private static SzemelyekLetrehozasa row(String familyName, String birthDay) {
		SzemelyekLetrehozasa row = new SzemelyekLetrehozasa();
		row.csaladiNev = familyName;
		row.keresztnev = "Anna";
		row.szuletesnap = birthDay;
		row.iranyitoszam = "2112";
		row.telepules = "Veresegyh\u00e1z";
		row.telefon = "+36 (28) 555 010";
		return row;
	}

	/**
	 * A person is identified by the name and the birthday, which must be written "yyyy.MM.dd.".
	 */
	@Test
	public void personRowsAnswerFalseOnCollisionAndOtherBirthdayFormat() {
		Assert.assertTrue(row("Minta", "1980.10.10.").sikeres());
		Assert.assertFalse(row("Minta", "1980.10.10.").sikeres());
		// Another birthday makes a second person with the same name.
		Assert.assertTrue(row("Minta", "1981.10.10.").sikeres());
		// The dashed date is refused although no person has that birthday yet.
		Assert.assertFalse(row("Minta", "1982-10-10").sikeres());
	}

	/**
	 * Parties of the same name are found in the order they were stored; an unknown name finds none.
	 */
	@Test
	public void firstPartyByNameIsTheFirstStored() {
		PartyHelper helper = new PartyHelper();
		// The company's short name Kiss Anna equals the person's family and given name, so one
		// lookup returns both.
		helper.createCompany("Kiss Anna", "Kiss Anna Bt.", "1000", "", "", "", "36", "1", " 555 0100", "");
		Assert.assertTrue(row("Kiss", "1980.10.10.").sikeres());
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		List<Party> parties = helper.getApplicationContext().getRepository(PartyRepository.class).findPartiesByPartyName(work, "Kiss Anna");
		Assert.assertTrue(parties.get(0) instanceof Company && parties.get(1) instanceof Person);
		// findFirstPartyByPartyName answers the very object at index 0 of the repository list,
		// here the company.
		Assert.assertSame(parties.get(0), helper.findFirstPartyByPartyName(work, "Kiss Anna"));
		Assert.assertNull(helper.findFirstPartyByPartyName(work, "Nagy Anna"));
	}
}
