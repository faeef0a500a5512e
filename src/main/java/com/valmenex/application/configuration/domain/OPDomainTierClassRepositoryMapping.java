package com.valmenex.application.configuration.domain;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps persistent classes to the repository classes that handle them. A subclass maps the domain
 * classes in setUpEntityAndRepositoryMappings.
 */
public class OPDomainTierClassRepositoryMapping {

	private Map<Class<?>, Class<?>> mappings = new LinkedHashMap<Class<?>, Class<?>>();

	public OPDomainTierClassRepositoryMapping() {
		setUpEntityAndRepositoryMappings();
	}

	protected void setUpEntityAndRepositoryMappings() {
	}

	/**
	 * Maps the class to the repository class; null means the class has no repository of its own.
	 */
	protected void appendEntityRepositoryMapping(Class<?> entityClass, Class<?> repositoryClass) {
		mappings.put(entityClass, repositoryClass);
	}

	/**
	 * The repository class mapped to the class or, failing that, to its nearest mapped superclass.
	 */
	public Class<?> findRepositoryClass(Class<?> entityClass) {
		for (Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
			if (mappings.get(type) != null) {
				return mappings.get(type);
			}
		}
		return null;
	}
}
