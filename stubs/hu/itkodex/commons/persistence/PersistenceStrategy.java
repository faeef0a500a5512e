/*
 * Stand-in for the outside persistence library hu.itkodex.commons.persistence, which no package
 * registry serves. Written here from how this project calls it.
 */
package hu.itkodex.commons.persistence;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The store the repositories keep their objects in: one in memory per JVM, standing in for the
 * database server, so it outlives the application contexts that use it. Objects are kept as they
 * are. Each table (a class hierarchy, named by its top class) numbers its objects from 1; the
 * number is the object's id, also written to its "id" field where it has one.
 */
public class PersistenceStrategy {

	private static final PersistenceStrategy INSTANCE = new PersistenceStrategy();

	private final Map<Class<?>, Map<Integer, Object>> tables = new LinkedHashMap<Class<?>, Map<Integer, Object>>();
	private final Map<Class<?>, Integer> lastIds = new LinkedHashMap<Class<?>, Integer>();
	private final Map<Object, Class<?>> tableOf = new IdentityHashMap<Object, Class<?>>();
	private final Map<Object, Integer> idOf = new IdentityHashMap<Object, Integer>();
	private final Set<String> loadedData = new HashSet<String>();

	protected PersistenceStrategy() {
	}

	public static PersistenceStrategy getInstance() {
		return INSTANCE;
	}

	/**
	 * Stores the object in the table under the next id of the table, and returns the id. An object
	 * already stored keeps its id.
	 */
	public synchronized Integer add(Class<?> table, Object object) {
		Integer id = getId(object);
		if (id == null) {
			id = lastIds.getOrDefault(table, 0) + 1;
			lastIds.put(table, id);
			put(table, id, object);
		}
		return id;
	}

	/**
	 * Stores the object again under the id it had.
	 */
	public synchronized void restore(Class<?> table, Integer id, Object object) {
		put(table, id, object);
	}

	private void put(Class<?> table, Integer id, Object object) {
		tables.computeIfAbsent(table, t -> new LinkedHashMap<Integer, Object>()).put(id, object);
		tableOf.put(object, table);
		idOf.put(object, id);
		writeId(object, id);
	}

	/**
	 * Removes the object from the store; its id field is cleared.
	 */
	public synchronized void delete(Object object) {
		Class<?> table = tableOf.remove(object);
		if (table != null) {
			tables.get(table).remove(idOf.remove(object));
			writeId(object, null);
		}
	}

	/**
	 * The id of a stored object, or null for an object not stored.
	 */
	public synchronized Integer getId(Object object) {
		return idOf.get(object);
	}

	public synchronized Class<?> getTable(Object object) {
		return tableOf.get(object);
	}

	/**
	 * The stored object of the type with the id, or null.
	 */
	public synchronized Object findById(Class<?> type, Integer id) {
		for (Map<Integer, Object> table : tables.values()) {
			Object object = table.get(id);
			if (type.isInstance(object)) {
				return object;
			}
		}
		return null;
	}

	/**
	 * The stored objects of the type and its subtypes, in the order they were stored.
	 */
	public synchronized <T> List<T> findAll(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Map<Integer, Object> table : tables.values()) {
			for (Object object : table.values()) {
				if (type.isInstance(object)) {
					found.add(type.cast(object));
				}
			}
		}
		return found;
	}

	/**
	 * Records that the named data was loaded into this store; false when it already was.
	 */
	public synchronized boolean markLoaded(String dataName) {
		return loadedData.add(dataName);
	}

	private static void writeId(Object object, Integer id) {
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField("id");
				if (field.getType() == Integer.class) {
					field.setAccessible(true);
					field.set(object, id);
				}
				return;
			} catch (NoSuchFieldException e) {
				// looked for in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
