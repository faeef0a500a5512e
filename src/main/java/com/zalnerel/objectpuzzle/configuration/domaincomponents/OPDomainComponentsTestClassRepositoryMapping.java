/*
 * Extends the base entity-to-repository mapping with the test domain classes. The parent registers
 * its mappings first. Pairs are then appended for the artifact subclass, the test entity, its
 * component, the data sheet and workflow actions.
 */
package com.zalnerel.objectpuzzle.configuration.domaincomponents;

import com.valmenex.application.configuration.domain.OPDomainClassRepositoryMapping;
import com.valmenex.artifact.domain.ArtifactSubClass;
import com.valmenex.artifact.domain.ArtifactSubClassRepository;
import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.artifact.domain.TestEntityDataSheet;
import com.valmenex.persistence.domain.TestEntity;
import com.valmenex.persistence.domain.TestEntityComponent;
import com.valmenex.persistence.domain.TestEntityRepository;
import com.valmenex.workflow.activity.domain.Action;
import com.valmenex.workflow.activity.domain.WorkflowRepository;

public class OPDomainComponentsTestClassRepositoryMapping extends
		OPDomainClassRepositoryMapping {

	@Override
	protected void setUpEntityAndRepositoryMappings() {
		// Called first so the parent's mappings stay in place and the test pairs are added after
		// them.
		super.setUpEntityAndRepositoryMappings();
		appendEntityRepositoryMapping(ArtifactSubClass.class, ArtifactSubClassRepository.class);
		appendEntityRepositoryMapping(TestEntity.class, TestEntityRepository.class);
		// The component class is registered with a null repository class, so no repository is tied
		// to it.
		appendEntityRepositoryMapping(TestEntityComponent.class, null);
		// The data sheet shares the default artifact repository rather than having a repository of
		// its own.
		appendEntityRepositoryMapping(TestEntityDataSheet.class, DefaultArtifactRepository.class);
		// Actions map to WorkflowRepository, the same repository the configuration fixture exposes
		// as its action repository.
		appendEntityRepositoryMapping(Action.class, WorkflowRepository.class);
	}

}
