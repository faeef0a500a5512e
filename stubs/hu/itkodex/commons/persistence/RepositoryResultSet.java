/*
 * Stand-in for the outside persistence library hu.itkodex.commons.persistence, which no package
 * registry serves. Written here from how this project calls it.
 */
package hu.itkodex.commons.persistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The objects a repository found, in the order they were stored.
 */
public class RepositoryResultSet<T> implements Iterable<T> {

	private final List<T> entities;

	public RepositoryResultSet(List<T> entities) {
		this.entities = new ArrayList<T>(entities);
	}

	public int size() {
		return entities.size();
	}

	public T getEntityAt(int index) {
		return entities.get(index);
	}

	public Iterator<T> iterator() {
		return entities.iterator();
	}
}
