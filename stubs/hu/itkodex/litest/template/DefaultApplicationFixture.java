/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

/**
 * A fixture that starts the system under test before the tests and stops it after them.
 */
public interface DefaultApplicationFixture {

	void setUp();

	Object getSUT();

	void tearDown();
}
