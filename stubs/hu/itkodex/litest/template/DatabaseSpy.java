/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

import org.junit.AssumptionViolatedException;

/**
 * Reads rows of the relational database behind the repositories. No relational database stands
 * behind this project's in-memory store, so there are no rows to read: a test that asks is
 * skipped, and the message says why.
 */
public class DatabaseSpy {

	public <X> X retrieveColumnFromRow(String table, Object id, Class<X> type, String column) {
		throw noDatabase(table);
	}

	public <X> X retrieveColumnFromRow(String table, String keyColumn, Object keyValue, Class<X> type, String column) {
		throw noDatabase(table);
	}

	private static AssumptionViolatedException noDatabase(String table) {
		return new AssumptionViolatedException("No relational database holds " + table
				+ ": the repositories keep their objects in the in-memory store.");
	}
}
