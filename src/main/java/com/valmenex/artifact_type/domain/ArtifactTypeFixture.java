package com.valmenex.artifact_type.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

/**
 * Makes sure the artifact types that image files and documents need are stored. Setting a type
 * up again leaves the stored one in place.
 */
public class ArtifactTypeFixture {

	private final ValmeNexContext applicationContext;

	private ArtifactTypeFixture(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public static ArtifactTypeFixture getInstance(ValmeNexContext applicationContext) {
		return new ArtifactTypeFixture(applicationContext);
	}

	public void setUpImageFileArtifactType() {
		setUpArtifactType(ImageFile.ARTIFACT_TYPE_NAME);
	}

	public void setUpDocumentArtifactType() {
		setUpArtifactType(Document.ARTIFACT_TYPE_NAME);
	}

	private void setUpArtifactType(String name) {
		ArtifactTypeRepository repository = applicationContext.getRepository(ArtifactTypeRepository.class);
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		if (repository.findArtifactTypeByName(work, name) == null) {
			repository.add(work, new ArtifactType(name));
		}
		work.finish();
	}
}
