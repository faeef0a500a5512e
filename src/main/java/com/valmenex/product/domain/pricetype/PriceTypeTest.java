package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;

import org.hamcrest.core.Is;
import org.hamcrest.core.IsEqual;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Unit tests for the price type.
 *
 */
public class PriceTypeTest {

	// PRIVATE VARIABLE DECLARATION
	private PriceType priceType = null;
	
	// TEST SETUP AND TEARDOWN
	/*
	 * Test setup method called before every test cases. 
	 */
	@Before
	public void beforeEachTests() throws InvalidUniqueIdentifier {
		// Method logic
		// Please change this to a factory method for increased test layer stability
		priceType = new PriceType("kiskerár");
		// Every test starts from a default price type valid from 2008-01-01 to 2008-12-31.
		priceType.setDescription("Kiskereskedelmi árlista");
		TimePoint timeBegin = new TimePoint(2008, 1, 1);
		TimePoint timeEnd = new TimePoint(2008, 12, 31);
		TimePeriod validPeriod = new TimePeriod(timeBegin, timeEnd);
		priceType.setValid(validPeriod);
		priceType.setDefault(true);
	}
	
	/*
	 * Test teardown method called after the execution of every test cases.
	 */
	@After
	public void afterEachTests() {
		priceType = null;
	}

	@BeforeClass
	public static void beforAllTests() { }
	
	@AfterClass
	public static void afterAllTests() { }
	
	// TEST CASES
	/**
	 * Tests if a price type is valid.
	 */
	@Test
	@Ignore
	public void isValid() {
		// method variable declaration
		boolean isValid = false;
		// method logic
		isValid = priceType.isValid(new SystemTime());
		// Ignored. The outcome depends on the current system time compared with the fixed 2008
		// period.
		Assert.assertThat(isValid, Is.is(true));
	}
	
	/**
	 * Tests the closeValidPeriod() method.
	 */
	@Test
	public void closeValidPeriod_systemtime() {
		// method variable declaration
		TimePeriod validPeriod = priceType.getValid();
		// closeValidPeriod() returns the new end point. The test checks that the begin is kept and
		// the end equals the returned point.
		TimePoint newEndPoint = null;
		TimePeriod newValidPeriod = null;
		// method logic
		newEndPoint = priceType.closeValidPeriod();
		newValidPeriod = priceType.getValid();
		// check if validity period is similar
		Assert.assertThat(newValidPeriod.getBegin(), IsEqual.equalTo(validPeriod.getBegin()));
		Assert.assertThat(newValidPeriod.getEnd(), IsEqual.equalTo(newEndPoint));
	}
	
	/**
	 * Tests the closeValidPeriod(TimePoint) method.
	 */
	@Test
	public void closeValidPeriod() {
		// method variable declaration
		TimePeriod validPeriod = priceType.getValid();
		// 2008-10-30 lies inside the 2008 period, so closing it there shortens the period while
		// the begin stays 2008-01-01.
		TimePoint newEndPoint = new TimePoint(2008, 10, 30);
		TimePeriod newValidPeriod = null;
		// method logic
		priceType.closeValidPeriod(newEndPoint);
		newValidPeriod = priceType.getValid();
		// check if validity period is similar
		Assert.assertThat(newValidPeriod.getBegin(), IsEqual.equalTo(validPeriod.getBegin()));
		Assert.assertThat(newValidPeriod.getEnd(), IsEqual.equalTo(newEndPoint));
	}
	
	/**
	 * Tests the equals method of the price type class
	 * when the compared is considered equal.
	 */
	@Test
	public void equals_true() {
		// method variable declaration
		PriceType otherPriceType = new PriceType("kiskerár",
							  new TimePeriod(new TimePoint(2008, 1, 1), 
									  new TimePoint(2008, 12, 31)));
		// Expects equality even though the other instance has no description or default flag set,
		// only the same name and period.
		boolean isEqual = false;
		// method logic
		isEqual = priceType.equals(otherPriceType, new SystemTime());
		Assert.assertThat(isEqual, Is.is(true));
	}
	
	/**
	 * Tests the equals method of the price type class
	 * when the compared is not considered equal.
	 */
	@Test
	@Ignore
	public void equals_false() {
		// method variable declaration
		PriceType otherPriceType = new PriceType("kiskerár", 
							  new TimePeriod(new TimePoint(2007, 1, 1), 
									  new TimePoint(2007, 12, 31)));
		// Ignored. Same name with a 2007 period, expected to compare unequal.
		boolean isEqual = false;
		// method logic
		isEqual = priceType.equals(otherPriceType, new SystemTime());
		Assert.assertThat(isEqual, Is.is(false));
	}
}
