/*
 * Keeps the configuration and its repositories in static fields that every subclass shares. A
 * subclass's setUp sets the configuration first, and getDomainTierRepositories then reads
 * repositories from it. Because the fields are static, the fixture set up most recently overwrites
 * them for all fixtures. Its static getter lets code without a fixture instance reach the workflow
 * repository.
 */
package com.valmenex.sharedfixtures.domaintier;

import com.valmenex.address.country.domain.CountryRepository;
import com.valmenex.address.settlement.domain.SettlementRepository;
import com.valmenex.address.zipcode.domain.ZipCodeRepository;
import com.valmenex.application.configuration.domain.InternalizationContext;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.security.domain.UserRepository;
import com.valmenex.artifact.domain.ArtifactSubClassRepository;
import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.artifact_type_group.domain.ArtifactTypeGroupRepository;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.resource.resourcetype.domain.ResourceTypeRepository;
import com.valmenex.workflow.activity.domain.WorkflowRepository;
import com.valmenex.workflow.protocol.domain.ProtocolRepository;

/**
 * Base of the fixtures that set up the domain tier's configuration and hold its repositories for
 * the tables that follow.
 */
public abstract class DomainTier_ConfigurationFixture {

	/**
	 * Must be set before getDomainTierRepositories runs, because that method reads its repository
	 * from this field.
	 */
	protected static ValmeNexContext config;
	protected static DefaultArtifactRepository artifactRepository;
	protected static ArtifactSubClassRepository artifactSubClassRepository;
	protected static ZipCodeRepository zipCodeRepository;
	protected static CountryRepository countryRepository;
	protected static SettlementRepository settlementRepository;
	protected static ResourceTypeRepository resourceTypeRepository;
	protected static ArtifactTypeRepository artifactTypeRepository;
	protected static ArtifactTypeGroupRepository artifactTypeGroupRepository;
	protected static PartyRepository partyRepository;
	protected static ProtocolRepository protocolRepository;
	/**
	 * Holds the workflow repository, which stores actions; getActionRepository reads it without
	 * needing an instance.
	 */
	protected static WorkflowRepository actionRepository;
	protected static PartyRelationshipTypeRepository partyRelationshipTypeRepository;
	protected static PartyRoleTypeRepository partyRoleTypeRepository;
	protected static InternalizationContext internalizationContext;
	protected static UserRepository userRepository;

	/**
	 * Each subclass sets the configuration here and fills the static fields.
	 */
	public abstract void setUp();

	/**
	 * Each subclass undoes what its setUp built.
	 */
	public abstract void tearDown();

	/**
	 * The workflow repository of the configuration set up last.
	 */
	public static WorkflowRepository getActionRepository() {
		// Null until some fixture assigns the field.
		return actionRepository;
	}

	/**
	 * Takes the repositories of the domain tier itself from the configuration.
	 */
	protected void getDomainTierRepositories() {
		// Only the party repository is read here, and this line throws a NullPointerException if
		// config is still null.
		partyRepository = config.getRepository(PartyRepository.class);
	}
}
