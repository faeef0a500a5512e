package com.valmenex.persistence.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQuery;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;
import hu.itkodex.commons.persistence.UnitOfWork;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the repositories: stores, finds and removes the aggregates of type T in the persistence
 * store. Each change is recorded in the unit of work it is made in, so that discarding the unit
 * takes it back.
 *
 * @param <T> the type of the aggregate root
 */
public class GenericRepository<T> {

	/**
	 * The state of each stored object as the last finished unit of work kept it.
	 */
	private static final Map<Object, Runnable> keptStates = new IdentityHashMap<Object, Runnable>();

	private final PersistenceStrategy strategy;
	protected ValmeNexContext applicationContext;

	public GenericRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		this.strategy = strategy;
		this.applicationContext = applicationContext;
	}

	/**
	 * Stores the entity and returns the id it was given.
	 *
	 * @throws EntityIdentityCollitionException when a stored entity has the same identity
	 */
	public Integer add(UnitOfWork work, T entity) {
		return add(work, entity.getClass(), entity);
	}

	public Integer add(UnitOfWork work, Class<?> entityClass, T entity) {
		Integer id = strategy.getId(entity);
		if (id != null) {
			return id;
		}
		if (entity instanceof GenericEntity) {
			DefaultIdentityExpression<?> identity = ((GenericEntity<?>) entity).getDefaultIdentity();
			if (identity != null && findStored(identity.asQuery(entityClass), entity) != null) {
				throw new EntityIdentityCollitionException("An entity with the identity of " + entity + " is already stored.");
			}
		}
		id = strategy.add(table(entity.getClass()), entity);
		record(work, () -> strategy.delete(entity), entity);
		return id;
	}

	/**
	 * Keeps the entity's present state in the store; an entity not yet stored is stored.
	 */
	public void update(UnitOfWork work, T entity) {
		update(work, entity.getClass(), entity);
	}

	public void update(UnitOfWork work, Class<?> entityClass, T entity) {
		if (strategy.getId(entity) == null) {
			add(work, entityClass, entity);
		} else {
			Runnable keptState;
			synchronized (keptStates) {
				keptState = keptStates.get(entity);
			}
			record(work, keptState == null ? () -> { } : keptState, entity);
		}
	}

	/**
	 * Removes the entity from the store; a null entity is ignored.
	 */
	public void delete(UnitOfWork work, T entity) {
		if (entity != null) {
			delete(work, entity.getClass(), entity);
		}
	}

	public void delete(UnitOfWork work, Class<?> entityClass, T entity) {
		Integer id = strategy.getId(entity);
		if (id != null) {
			Class<?> table = strategy.getTable(entity);
			strategy.delete(entity);
			record(work, () -> strategy.restore(table, id, entity), entity);
		}
	}

	/**
	 * The stored aggregate with the id, or null.
	 */
	@SuppressWarnings("unchecked")
	public T findById(UnitOfWork work, Integer id) {
		return id == null ? null : (T) strategy.findById(entityClass(getClass(), GenericRepository.class), id);
	}

	public Object findById(UnitOfWork work, Class<?> entityClass, Integer id) {
		return id == null ? null : strategy.findById(entityClass, id);
	}

	@SuppressWarnings("unchecked")
	public RepositoryResultSet<T> findAll(UnitOfWork work, Class<?> entityClass) {
		return new RepositoryResultSet<T>((List<T>) strategy.findAll(entityClass));
	}

	/**
	 * The stored objects of the query's class and its subclasses that meet all its conditions.
	 */
	@SuppressWarnings("unchecked")
	public RepositoryResultSet<T> findByQuery(UnitOfWork work, DefaultQuery query) {
		List<T> found = new ArrayList<T>();
		for (Object object : strategy.findAll(query.getQueriedClass())) {
			if (query.matches(object)) {
				found.add((T) object);
			}
		}
		return new RepositoryResultSet<T>(found);
	}

	/**
	 * Finding by an identity expression text is not supported by default.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * The first stored object other than the given one that the query finds, or null.
	 */
	static Object findStored(DefaultQuery query, Object except) {
		for (Object object : PersistenceStrategy.getInstance().findAll(query.getQueriedClass())) {
			if (object != except && query.matches(object)) {
				return object;
			}
		}
		return null;
	}

	/**
	 * The type argument that the class gives to the generic base, or Object.
	 */
	static Class<?> entityClass(Class<?> type, Class<?> genericBase) {
		for (Class<?> c = type; c != null && c != genericBase; c = c.getSuperclass()) {
			Type superType = c.getGenericSuperclass();
			if (superType instanceof ParameterizedType
					&& ((ParameterizedType) superType).getRawType() == genericBase) {
				Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
				if (argument instanceof ParameterizedType) {
					argument = ((ParameterizedType) argument).getRawType();
				}
				return argument instanceof Class ? (Class<?>) argument : Object.class;
			}
		}
		return Object.class;
	}

	/**
	 * The table of a class: the top class of its hierarchy below GenericEntity.
	 */
	private static Class<?> table(Class<?> type) {
		Class<?> table = type;
		while (table.getSuperclass() != null && table.getSuperclass() != Object.class
				&& table.getSuperclass() != GenericEntity.class) {
			table = table.getSuperclass();
		}
		return table;
	}

	/**
	 * Records the change of the entity in the unit of work; finishing the unit keeps the entity's
	 * state.
	 */
	private static void record(UnitOfWork work, Runnable undoAction, Object entity) {
		if (work instanceof DefaultUnitOfWork) {
			((DefaultUnitOfWork) work).recordChange(undoAction, () -> {
				synchronized (keptStates) {
					keptStates.put(entity, snapshot(entity));
				}
			});
		}
	}

	/**
	 * Remembers the entity's fields, and the contents of its collections and maps, and returns
	 * the action that puts them back.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Runnable snapshot(Object entity) {
		Map<Field, Object> values = new LinkedHashMap<Field, Object>();
		Map<Object, Object> contents = new IdentityHashMap<Object, Object>();
		for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				try {
					field.setAccessible(true);
				} catch (RuntimeException e) {
					continue;
				}
				Object value = read(field, entity);
				values.put(field, value);
				if (value instanceof Collection) {
					contents.put(value, new ArrayList((Collection) value));
				} else if (value instanceof Map) {
					contents.put(value, new LinkedHashMap((Map) value));
				}
			}
		}
		return () -> {
			for (Map.Entry<Field, Object> entry : values.entrySet()) {
				try {
					if (!Modifier.isFinal(entry.getKey().getModifiers())) {
						entry.getKey().set(entity, entry.getValue());
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				Object saved = contents.get(entry.getValue());
				if (entry.getValue() instanceof Collection) {
					((Collection) entry.getValue()).clear();
					((Collection) entry.getValue()).addAll((Collection) saved);
				} else if (entry.getValue() instanceof Map) {
					((Map) entry.getValue()).clear();
					((Map) entry.getValue()).putAll((Map) saved);
				}
			}
		};
	}

	private static Object read(Field field, Object entity) {
		try {
			return field.get(entity);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
