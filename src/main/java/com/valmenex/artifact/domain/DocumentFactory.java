package com.valmenex.artifact.domain;

import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes documents of the stored "Document" artifact type.
 */
public class DocumentFactory extends GenericFactory<Document> {

	/**
	 * @throws IllegalStateException when the "Document" artifact type is not set up yet
	 */
	public Document createDocument(String name) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		ArtifactType type = applicationContext.getRepository(ArtifactTypeRepository.class)
				.findArtifactTypeByName(work, Document.ARTIFACT_TYPE_NAME);
		work.finish();
		if (type == null) {
			throw new IllegalStateException("The artifact type " + Document.ARTIFACT_TYPE_NAME + " is not set up.");
		}
		return new Document(name, type, null);
	}
}
