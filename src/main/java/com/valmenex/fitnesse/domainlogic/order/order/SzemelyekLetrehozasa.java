/*
 * FIT column fixture that creates one person per table row: FIT fills the public fields from the
 * input cells, and sikeres parses the telefon and szuletesnap values, hands everything to
 * PartyHelper.createAndPersistPerson and reports whether a person came back.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.Person;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;

import fit.ColumnFixture;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SzemelyekLetrehozasa extends ColumnFixture {

	// az adott tesztpelda bemeneti parameterei
	public String csaladiNev;
	public String keresztnev;
	public String szuletesnap;
	public String orszag;
	public String iranyitoszam;
	public String telepules;
	public String utca;
	public String hazszam;
	public String telefon;
	public String emailCim;
	
	// a szuletesnap ertelmezoje
	private SimpleDateFormat formatter= (SimpleDateFormat) DateFormat.getDateInstance(); 

	private PartyHelper partyHelper= null;
	
	public SzemelyekLetrehozasa() 
	{
		super();
		partyHelper= new PartyHelper();
	}
	
	// kovetelmeny: a szemely letrejon es sikeresen mentesre kerul
	public boolean sikeres()
	{
		// telefon formatuma: "+orszagkod (korzetszam) telefonszam"
		int indexOfLeft= telefon.indexOf("(");
		// Example: "+36 (28) 555 010" gives "36" (index 0 is skipped and the space trimmed), "28",
		// and " 555 010" with its leading space kept; text lacking "(" or ")" throws
		// StringIndexOutOfBoundsException, which is not caught here.
		String orszagkod= telefon.substring(1, indexOfLeft).trim();
		int indexOfRight= telefon.indexOf(")");
		String korzetszam= telefon.substring(indexOfLeft+1, indexOfRight);
		String telefonszam= telefon.substring(indexOfRight+1);
		
		Person person;
		
		try {	
			// The pattern is set on every call, so "1980.10.10." parses to 10 October 1980, and
			// text that does not match gives ParseException and false.
			formatter.applyPattern("yyyy.MM.dd.");
			Date birthDayDate= formatter.parse(szuletesnap);

			person= partyHelper.createAndPersistPerson(csaladiNev, keresztnev, new TimePoint(birthDayDate), orszag, iranyitoszam, telepules, 
										 utca, hazszam, orszagkod, korzetszam, telefonszam, emailCim);
		   if (person==null) {
				return false;
			} else {
				return true;
			}
		} catch (EntityIdentityCollitionException e) {
			return false;
		} catch (ParseException e) {
			return false;
		}
    }
}
