/*
 * Lists the repository classes the framework starts. ValmeNexContext builds this object from the
 * descriptor's repositories element, reads getRepositories and constructs each listed class
 * through a public (PersistenceStrategy, ValmeNexContext) constructor. Every class added here must
 * declare that constructor, or set-up fails with ConfigurationSetUpException. The list order is
 * the order of creation, and a class listed twice is created once.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.address.country.domain.CountryRepository;
import com.valmenex.address.settlement.domain.SettlementRepository;
import com.valmenex.address.zipcode.domain.ZipCodeRepository;
import com.valmenex.application.security.domain.UserRepository;
import com.valmenex.artifact.domain.ArtifactSubClassRepository;
import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.artifact_type_group.domain.ArtifactTypeGroupRepository;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumberRepository;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.PersonRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.party.partytype.domain.PartyTypeRepository;
import com.valmenex.persistence.domain.TestEntityRepository;
import com.valmenex.resource.resourcetype.domain.ResourceTypeRepository;
import com.valmenex.util.domain.AutoIdentifierRepository;
import com.valmenex.util.domain.BusinessObjectRepository;
import com.valmenex.workflow.activity.domain.WorkflowRepository;
import com.valmenex.workflow.protocol.domain.ProtocolRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The repository classes of the framework. The context creates one instance of each listed class;
 * a subclass appends the repositories of the domain.
 */
public class FrameworkRepositories {

	protected List<Class<?>> repositories = new ArrayList<Class<?>>();

	/**
	 * defineRepositories runs inside this constructor, so a subclass override runs before that
	 * subclass's field initializers and must not use its fields.
	 */
	public FrameworkRepositories() {
		defineRepositories();
	}

	/**
	 * The entries are in alphabetical order of the simple class names; the order only decides the
	 * order in which the context creates them.
	 */
	protected void defineRepositories() {
		repositories.add(ArtifactSubClassRepository.class);
		repositories.add(ArtifactTypeGroupRepository.class);
		repositories.add(ArtifactTypeRepository.class);
		repositories.add(AutoIdentifierRepository.class);
		repositories.add(BusinessObjectRepository.class);
		repositories.add(CompanyRepository.class);
		repositories.add(CountryRepository.class);
		repositories.add(DefaultArtifactRepository.class);
		repositories.add(LastIdNumberRepository.class);
		repositories.add(PartyRelationshipTypeRepository.class);
		repositories.add(PartyRepository.class);
		repositories.add(PartyRoleTypeRepository.class);
		repositories.add(PartyTypeRepository.class);
		repositories.add(PersonRepository.class);
		repositories.add(ProtocolRepository.class);
		repositories.add(ResourceTypeRepository.class);
		repositories.add(SettlementRepository.class);
		repositories.add(TestEntityRepository.class);
		repositories.add(UserRepository.class);
		repositories.add(WorkflowRepository.class);
		repositories.add(ZipCodeRepository.class);
	}

	/**
	 * This returns the list itself rather than a copy, so a change made by a caller is seen by
	 * every later reader, the context included.
	 */
	public List<Class<?>> getRepositories() {
		return repositories;
	}
}
