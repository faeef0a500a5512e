package com.valmenex.persistence.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * Base of the entity factories. The application context is set while the factory is built, so
 * the subclasses' field initialisers can already use it.
 *
 * @param <T> the type of the entities the factory makes
 */
public class GenericFactory<T> {

	protected ValmeNexContext applicationContext = ValmeNexContext.getInstance();

	/**
	 * The repository that the class-to-repository mapping names for the entity class.
	 */
	protected Object determineRepository(Class<?> entityClass) {
		return applicationContext.getRepository(
				applicationContext.getClassRepositoryMapping().findRepositoryClass(entityClass));
	}

	/**
	 * @throws EntityIdentityCollitionException when a stored entity has the identity
	 */
	protected void checkEntityIdentityCollition(DefaultIdentityExpression<?> identity) {
		if (identity != null
				&& GenericRepository.findStored(identity.asQuery(GenericRepository.entityClass(getClass(), GenericFactory.class)), null) != null) {
			throw new EntityIdentityCollitionException("An entity with this identity is already stored.");
		}
	}
}
