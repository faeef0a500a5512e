/*
 * Tests GenericRepository against the shared persistence store through a repository of
 * LastIdNumber entities, using transactional units of work. One test adds, finds, queries and
 * deletes, then finishes the unit; the other finishes a set-up unit and then discards a second
 * unit's add, update and delete. Both tests use the same singleton store and the static kept
 * states, so each queries by names that the other test does not store.
 */
package com.valmenex.persistence.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumber;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumberRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.PersistenceStrategy;

import org.junit.Test;

public class GenericRepositoryTest {

	/**
	 * The context is null because add, update, delete and the find methods used here never read
	 * applicationContext.
	 */
	private final LastIdNumberRepository repository = new LastIdNumberRepository(PersistenceStrategy.getInstance(), null);

	private DefaultQuery byName(String name) {
		DefaultQuery query = new DefaultQuery(LastIdNumber.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("identifierClassName", name, ComparisonOperators.EQUAL_TO));
		return query;
	}

	@Test
	public void addGivesIdsAndQueriesMatchTheAttribute() {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		LastIdNumber first = new LastIdNumber("A", 1);
		LastIdNumber second = new LastIdNumber("B", 2);
		Integer firstId = repository.add(work, first);
		// The test expects the store to hand out consecutive ids, so the second id is the first
		// plus one.
		assertEquals(Integer.valueOf(firstId + 1), repository.add(work, second));
		assertEquals(firstId, first.getId());
		assertSame(second, repository.findById(work, second.getId()));
		assertEquals(1, repository.findByQuery(work, byName("B")).size());
		repository.delete(work, second);
		work.finish();
		// After finish the delete is kept, and the test expects the store to clear the deleted
		// entity's id.
		assertNull(second.getId());
		assertEquals(0, repository.findByQuery(work, byName("B")).size());
		assertSame(first, repository.findByQuery(work, byName("A")).getEntityAt(0));
	}

	@Test
	public void discardTakesBackTheUnitsChanges() {
		DefaultUnitOfWork setUp = new DefaultUnitOfWork(true);
		LastIdNumber kept = new LastIdNumber("kept", 1);
		LastIdNumber deleted = new LastIdNumber("deleted", 1);
		repository.add(setUp, kept);
		repository.add(setUp, deleted);
		// Finishing the set-up unit snapshots kept with lastNumber 1; that snapshot is what the
		// later update records as its undo.
		setUp.finish();

		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		repository.add(work, new LastIdNumber("added", 1));
		kept.setLastNumber(5);
		repository.update(work, kept);
		repository.delete(work, deleted);
		// Undo runs last first: deleted is restored, then kept's snapshot sets lastNumber from 5
		// back to 1, then the added entity is deleted.
		work.discard();

		assertEquals(0, repository.findByQuery(work, byName("added")).size());
		assertEquals(1, kept.getLastNumber());
		assertNotNull(deleted.getId());
		assertSame(deleted, repository.findByQuery(work, byName("deleted")).getEntityAt(0));
	}
}
