package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.order.domain.order.LifecycleEventProcessingException;
import com.valmenex.order.domain.order.LifecycleEventTransitionException;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderEventType;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderStatusName;

import fit.Fixture;

/**
 * Megrendelés státuszmódosítására szolgáló fixture
 *
 */
public class MegrendelesStatuszAtallitas extends Fixture
{	
	/**
	 * Cell texts for the statuses; INITIALIZING reads as "nyitott" and OPEN as "elkuldott", so the
	 * labels do not follow the enum names.
	 */
	private static final String ORDER_STATE_INITIALIZING = "nyitott";
	private static final String ORDER_STATE_OPEN = "elkuldott";
	private static final String ORDER_STATE_CLOSED = "lezart";
	private static final String ORDER_STATE_CANCELLED = "visszamondott";

	// fixture gate
	private OrderHelper orderHelper = new OrderHelper(); 

	// FitNesse fixture mezői
	private OrderIdentifier orderidentifier; 

	/**
	 * Azonosító paraméter pubblikus setter metódusa
	 * @param azonosito a megrendelés szöveges egyedi azonosítója 
	 * @throws InvalidUniqueIdentifier ha a megadott unique identifier érvénytelen
	 */
	public void azonosito(String azonosito) throws InvalidUniqueIdentifier
	{
		// Must run before statusz, elkuld or lezar in a row, since they all use this field; an
		// invalid identifier throws and the previous value stays.
		orderidentifier = new OrderIdentifier(azonosito);
	}

	/**
	 * Statusz paraméter pubblikus getter metódusa
	 * @return a megrendelés szöveges státuszneve 
	 */
	public String statusz() 
	{
		Order order = orderHelper.findOrderByOrderIdentifier(orderidentifier);
		if (null != order)
		{
			// The status is an int matched against enum ordinals, so reordering OrderStatusName
			// changes the mapping.
			int orderStatus = order.getStatusObject().getOrderStatusName();
			return getOrderStatusNameStr(orderStatus);
		}
		// An unknown order yields an empty cell.
		return "";
	}
	
	private String getOrderStatusNameStr(int orderStatus) 
	{
		String orderStatusNameStr = "";
		if (orderStatus == OrderStatusName.INITIALIZING.ordinal())
		{
			orderStatusNameStr = ORDER_STATE_INITIALIZING;
		}
		else if (orderStatus == OrderStatusName.OPEN.ordinal())
		{
			orderStatusNameStr = ORDER_STATE_OPEN;
		}
		else if (orderStatus == OrderStatusName.CLOSED.ordinal())
		{
			orderStatusNameStr = ORDER_STATE_CLOSED;
		}
		else if (orderStatus == OrderStatusName.CANCELLED.ordinal())
		{
			orderStatusNameStr = ORDER_STATE_CANCELLED;
		}
		// Any value outside the four known ordinals also gives an empty string.
		return orderStatusNameStr;
	}
	
	/**
	 * <code>elkuld</code> műveletnek (tulajdonképpen szolgáltatásnak) az a megvalósítása,
	 * amely a megrendelés életciklusát "Nyitott" állapotból "Elküldött" állapotba viszi.
	 * @throws LifecycleEventProcessingException ha az életciklus-esemény feldolgozásának a
	 * 	megkezdésekor, illetve azt követően a tevékenysége során jön létre hiba.
	 * @throws LifecycleEventTransitionException ha az életciklus-esemény feldolgozása során
	 * 	nem megvalósítható az érvényesítési objektum (order legal object) logikai (business)
	 * 	validációja.
	 */
	public void elkuld() throws 
		LifecycleEventProcessingException, 
		LifecycleEventTransitionException 
	{
		// Processing exceptions are not caught, so a rejected transition fails the call rather
		// than returning a value.
		orderHelper.addAndProcessLifecycleEvent(orderidentifier, OrderEventType.OPEN_EVENT);
	}

	/**
	 * <code>lezar</code> műveletnek (tulajdonképpen szolgáltatásnak) az a megvalósítása,
	 * amely a megrendelés életciklusát "Elküldött" állapotból "Lezárt" állapotba viszi.
	 * @throws LifecycleEventProcessingException ha az életciklus-esemény feldolgozásának a
	 * 	megkezdésekor, illetve azt követően a tevékenysége során jön létre hiba.
	 * @throws LifecycleEventTransitionException ha az életciklus-esemény feldolgozása során
	 * 	nem megvalósítható az érvényesítési objektum (order legal object) logikai (business)
	 * 	validációja.
	 */
	public void lezar() throws 
		LifecycleEventProcessingException, 
		LifecycleEventTransitionException 
	{
		orderHelper.addAndProcessLifecycleEvent(orderidentifier, OrderEventType.CLOSE_EVENT, "");
	}
	

}
