package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.order.domain.order.InvalidOperationByOrderStatus;
import com.valmenex.order.domain.order.InvalidQuantityOrderedException;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.order.domain.order.OrderLineIdentifier;

import fit.ColumnFixture;

/**
 * Megrendelés tétel megrendelt mennyiségének módosítására szolgáló fixture
 *
 */
public class MegrendeltMennyisegModositasa extends ColumnFixture
{	
	// FitNesse oszlopok paraméterei
	public String megrendelesAzonosito;
	public String tetelAzonosito;
	public String modositottMennyiseg;
	public String megjegyzes;
	private OrderHelper orderHelper = null;
	
	// konstrusktor
	public MegrendeltMennyisegModositasa()
	{
		orderHelper = new OrderHelper();
	}
	
	/**
	 * FitNesse-ben megjeleníthetővé tett facade jellegű metódus.
	 * @return sikeres modosítás esetén <code>true</code>, ellenkező esetben <code>false</code>.
	 */
	public boolean modositasSikeres()
	{
		OrderLine orderLine = null;
		
		try
		{
			Quantity qty = getNumberOrdered(modositottMennyiseg);
			
			orderLine = orderHelper.updateNumberOrdered(new OrderIdentifier(megrendelesAzonosito), new OrderLineIdentifier(tetelAzonosito), qty);
			// A null order line counts as failure, as do the three caught exceptions below.
			return (null != orderLine);
		}
		catch (InvalidUniqueIdentifier e)
		{
			return false;
		}
		catch (InvalidQuantityOrderedException e)
		{
			return false;
		}
		catch (InvalidOperationByOrderStatus e)
		{
			return false;
		}
	}
	
	/**
	 * rendelt mennyiseg es mertek parse-olasa
	 * 
	 * @param mennyiseg a fitnesse-bol szoveges formaban kapott mennyiseg ertek
	 * @return a mennyiseg ertek obj.
	 */
	private Quantity getNumberOrdered(String mennyiseg)
	{
		// Null or empty input returns null, which is passed on to updateNumberOrdered unchanged.
		if(null != mennyiseg && !"".equals(mennyiseg))
		{
			// Expects "amount unit" split at the first space, e.g. "12.5 kg" gives amount 12.5 and
			// unit symbol "kg".
			int idxOfSpace = mennyiseg.indexOf(" ");
			String amountStr = mennyiseg.substring(0, idxOfSpace).trim();		
			String unitStr = mennyiseg.substring(idxOfSpace).trim();	
			// parseDouble ignores locale, so a decimal point is required; a NumberFormatException
			// is not caught by modositasSikeres.
			Double amount = Double.parseDouble(amountStr);
			
			Unit unit = orderHelper.getMeasurementContext().findUnitBySymbol(unitStr);
	
			return new Quantity(amount, unit);
		}
		return null;
	}	
}
