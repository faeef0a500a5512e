/*
 * Stores ArtifactType entities and finds them by name through the persistence layer's query
 * classes; ArtifactTypeFixture and the document and image file factories rely on that lookup to
 * find or set up the types they need.
 */
package com.valmenex.artifact_type.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

/**
 * Repository of the artifact types.
 */
public class ArtifactTypeRepository extends GenericRepository<ArtifactType> {

	public ArtifactTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * The first stored artifact type with the name, or null.
	 */
	public ArtifactType findArtifactTypeByName(DefaultUnitOfWork work, String name) {
		// One equality condition on the name attribute; no other attribute narrows the query.
		DefaultQuery query = new DefaultQuery(ArtifactType.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", name, ComparisonOperators.EQUAL_TO));
		// The query runs in the caller's unit of work, so the caller opens it and finishes it
		// afterwards, as the factories do.
		RepositoryResultSet<ArtifactType> results = findByQuery(work, query);
		// An empty result gives null, which the factories turn into an IllegalStateException.
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}
}
