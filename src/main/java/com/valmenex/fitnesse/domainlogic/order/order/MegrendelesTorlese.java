package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.order.domain.order.InvalidOperationByOrderStatus;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderIdentifier;

import fit.ColumnFixture;

/**
 * Megrendelés törlésére szolgáló fixture
 *
 */
public class MegrendelesTorlese extends ColumnFixture
{	
	public String azonosito;
	public String megjegyzes;
	private OrderHelper orderHelper = null;
	
	public MegrendelesTorlese()
	{
		orderHelper = new OrderHelper();
	}
	
	/**
	 * FitNesse-ben megjeleníthetővé tett facade jellegű metódus.
	 * @return sikeres törlés esetén <code>true</code>, ellenkező esetben <code>false</code>.
	 */
	public boolean torlesSikeres()
	{
		// A törlés az OrderHelper.deleteOrder() operation-nel történik, amely
		// visszír a megadott megrendelés objektumot
		try
		{
			// A malformed identifier or a status that forbids deletion both yield false, like a
			// null result; other exceptions propagate.
			Order order = orderHelper.deleteOrder(new OrderIdentifier(azonosito));
			return (null != order);
		}
		catch (InvalidOperationByOrderStatus e)
		{
			return false;
		}
		catch (InvalidUniqueIdentifier e)
		{
			return false;
		}
	}
}
