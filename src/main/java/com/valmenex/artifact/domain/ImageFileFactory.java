package com.valmenex.artifact.domain;

import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes image files of the stored "ImageFile" artifact type.
 */
public class ImageFileFactory extends GenericFactory<ImageFile> {

	/**
	 * @throws IllegalStateException when the "ImageFile" artifact type is not set up yet
	 */
	public ImageFile createImageFile(String name) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		ArtifactType type = applicationContext.getRepository(ArtifactTypeRepository.class)
				.findArtifactTypeByName(work, ImageFile.ARTIFACT_TYPE_NAME);
		work.finish();
		if (type == null) {
			throw new IllegalStateException("The artifact type " + ImageFile.ARTIFACT_TYPE_NAME + " is not set up.");
		}
		return new ImageFile(name, type, null);
	}
}
