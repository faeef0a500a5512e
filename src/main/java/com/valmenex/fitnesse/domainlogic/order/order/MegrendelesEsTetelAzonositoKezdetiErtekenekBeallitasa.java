package com.valmenex.fitnesse.domainlogic.order.order;

import fit.ColumnFixture;

/**
 * megrendelés és tétel azonosító intialázálására szolgáló fixture
 */
public class MegrendelesEsTetelAzonositoKezdetiErtekenekBeallitasa extends ColumnFixture{

	private OrderHelper orderHelper = null;
	public MegrendelesEsTetelAzonositoKezdetiErtekenekBeallitasa()
	{
		orderHelper = new OrderHelper();
	}
	
	/**
	 * FitNesse-ben használt metódus a kiinduló, kezdeti érték beállítására.
	 * @return mindig <code>true</code>.
	 */
	public boolean sikeres()
	{
		// Always answers true; a failure here surfaces only as an exception, not as a false cell.
		orderHelper.initializeOrderIdentifier();
		return true;
	}	

}
