/*
 * Runs the tests inherited from PrefixedIncNumberedFactoryTest and adds one test method with no
 * statements.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.uniqueidentifier.domain.PrefixedIncNumberedFactoryTest;

import org.junit.Test;

public class OrderIdentifierFactoryTest extends PrefixedIncNumberedFactoryTest {
	
	
	@Test
	public void dummyTest(){
	  
	}
}
