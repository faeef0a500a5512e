/*
 * Supplies tests with a started ValmeNexContext and its repositories through one lazily created
 * instance. getInstance hands out that instance, and setUp must be called before any repository
 * field is read. setUp builds the context with a mock Application and starts it, and only
 * afterwards copies the repositories into the inherited fields. tearDown nulls the context, the
 * repository fields and the instance reference, so the next getInstance call builds a fresh
 * fixture.
 */
package com.zalnerel.objectpuzzle.configuration.domaincomponents;

import com.valmenex.address.country.domain.CountryRepository;
import com.valmenex.address.settlement.domain.SettlementRepository;
import com.valmenex.address.zipcode.domain.ZipCodeRepository;
import com.valmenex.application.configuration.domain.ConfigurationSetUpException;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.application.security.domain.UserRepository;
import com.valmenex.artifact.domain.ArtifactSubClassRepository;
import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.artifact_type_group.domain.ArtifactTypeGroupRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.resource.resourcetype.domain.ResourceTypeRepository;
import com.valmenex.sharedfixtures.domaintier.DomainTier_ConfigurationFixture;
import com.valmenex.workflow.activity.domain.WorkflowRepository;
import com.valmenex.workflow.protocol.domain.ProtocolRepository;

import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * Singleton fixture that builds a ValmeNexContext from the shared descriptor and fills the
 * inherited repository fields from it.
 */
public class OPConfigurationFixture extends DomainTier_ConfigurationFixture{

	/**
	 * Shared instance, which is null until the first getInstance call and null again after
	 * tearDown.
	 */
	private static OPConfigurationFixture fixtureInstance;
	/**
	 * Mock handed to the context constructor as the application the context belongs to.
	 */
	@Mock private static Application application;
	
	/**
	 * Creates the fixture on the first call and returns the same object on later calls. The
	 * declared return type is the parent class, so callers that need this type must cast, as the
	 * fixture test does.
	 */
	public static DomainTier_ConfigurationFixture getInstance(){
		if (fixtureInstance == null){
			fixtureInstance = new OPConfigurationFixture();
		}
		return fixtureInstance;
	}

	/**
	 * This method is sets up the configuration environment
	 */
	@Override
	public void setUp() {
		// Processes the @Mock annotations before the mock is passed to the context.
		MockitoAnnotations.initMocks(this);
		config = new ValmeNexContext(application, 
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		try {
			// Repositories are looked up only after the context has started. If start-up throws
			// ConfigurationSetUpException, setUp fails with it.
			config.setUp(Application.Action.start);
			
			// Domain component repositories are copied first; the inherited method then fills the
			// domain tier ones, and both read from the same started context.
			getDomainComponentsRepositories();
			getDomainTierRepositories();
		} catch (ConfigurationSetUpException e) {
			// The checked start-up exception is rewrapped as an unchecked one that keeps its
			// message and cause, so setUp needs no throws clause.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
	/**
	 * Copies each repository from the started context into the inherited fields.
	 */
	private void getDomainComponentsRepositories() {
		artifactRepository = config
				.getRepository(DefaultArtifactRepository.class);
		artifactSubClassRepository = config
				.getRepository(ArtifactSubClassRepository.class);
		zipCodeRepository = config
				.getRepository(ZipCodeRepository.class);
		countryRepository = config
				.getRepository(CountryRepository.class);
		settlementRepository = config
				.getRepository(SettlementRepository.class);
		resourceTypeRepository = config
				.getRepository(ResourceTypeRepository.class);
		artifactTypeRepository = config
				.getRepository(ArtifactTypeRepository.class);
		artifactTypeGroupRepository = config
				.getRepository(ArtifactTypeGroupRepository.class);
		protocolRepository = config
				.getRepository(ProtocolRepository.class);
		// The WorkflowRepository is stored in the actionRepository field, which is the field the
		// fixture test reads back.
		actionRepository = config
				.getRepository(WorkflowRepository.class);
		partyRelationshipTypeRepository = config
				.getRepository(PartyRelationshipTypeRepository.class);
		partyRoleTypeRepository = config
				.getRepository(PartyRoleTypeRepository.class);
		// The internalization context is not a repository, so it is taken straight from the
		// configuration.
		internalizationContext = config.getInternalizationContext();
		userRepository = config
				.getRepository(UserRepository.class);
	}
	
	/**
	 * This method reset the main variables of this class to null
	 */
	@Override
	public void tearDown() {
		config = null;
		artifactRepository  = null;
		artifactSubClassRepository = null;
		zipCodeRepository = null;
		countryRepository = null;
		settlementRepository = null;
		resourceTypeRepository = null;
		artifactTypeRepository = null;
		artifactTypeGroupRepository	 = null;
		partyRepository = null;
		protocolRepository = null;
		actionRepository = null;
		partyRelationshipTypeRepository = null;
		partyRoleTypeRepository = null;
		internalizationContext = null;
		userRepository = null;
		// Clearing the instance reference makes the next getInstance create a new fixture instead
		// of returning this emptied one.
		fixtureInstance = null;
	}
}
