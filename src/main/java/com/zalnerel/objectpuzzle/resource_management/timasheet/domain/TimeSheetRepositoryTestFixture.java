/*
 * Builds the timesheet aggregate for the repository test template. configureBeforeSutInstantiation
 * looks up factories and repositories from applicationContext into static fields, and
 * createNewAggregate depends on them, so the template must call that hook first.
 * createNewAggregate stores a role type and then a person in separate units of work before
 * building the timesheet that references the person. The DetailTimeSheet itself is only
 * constructed and returned here, not stored. The remaining hooks do nothing.
 */
package com.zalnerel.objectpuzzle.resource_management.timasheet.domain;

import com.valmenex.artifact_type.domain.ArtifactTypeFactory;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.artifact_type.domain.DocumentType;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.PartyRole;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonFactory;
import com.valmenex.party.domain.PersonRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeFactory;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.timesheet.artifact.DetailTimeSheet;
import com.valmenex.timesheet.artifact.TimeSheet;
import com.valmenex.timesheet.artifact.TimeSheetRepository;

import hu.itkodex.litest.template.RepositoryTestEnvironment;
import hu.itkodex.litest.template.RepositoryTestFixture;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class TimeSheetRepositoryTestFixture extends RepositoryTestFixture< TimeSheetRepository, TimeSheet > {
	/**
	 * Static fields are shared by every fixture instance and are set only in
	 * configureBeforeSutInstantiation.
	 */
	private static PersonFactory personFactory;
	private static PersonRepository personRepository;
	private static PartyRepository partyRepository;
	private static PartyRoleTypeRepository roleTypeRepository;
	private static ArtifactTypeRepository artifactTypeRepository;
	
	private static ArtifactTypeFactory artifactTypeFactory;

	/**
	 * Create this fixture for the specified test environment.
	 *
	 * @param testEnvironment
	 * The test environment this fixture is for.
	 */
	protected TimeSheetRepositoryTestFixture(
			RepositoryTestEnvironment<TimeSheetRepository, RepositoryTestFixture<TimeSheetRepository, TimeSheet>> testEnvironment) {
		super(testEnvironment);
	}
	
	@Override
	protected void configureBeforeSutInstantiation(){
		// Factories and repositories are resolved from the application context once, before the
		// repository under test is instantiated.
		personFactory = applicationContext.getEntityFactory(PersonFactory.class);
		personRepository = applicationContext.getRepository(PersonRepository.class); 
		artifactTypeFactory = applicationContext.getEntityFactory(ArtifactTypeFactory.class);
	
		partyRepository = applicationContext.getRepository(PartyRepository.class);
		roleTypeRepository = applicationContext.getRepository(PartyRoleTypeRepository.class);
		artifactTypeRepository = applicationContext.getRepository(ArtifactTypeRepository.class);
	}
	@Override
	protected void beforeAggregateCreation() {
		
	}

	@Override
	protected TimeSheet createNewAggregate() throws Exception {
		// The deprecated Date constructor takes years since 1900 and zero-based months, hence the
		// subtraction. Months 0 and 11 make the period run from the first to the last month of one
		// year.
		TimePeriod period = new TimePeriod(new TimePoint(new Date(2007 - 1900, 0, 1)), new TimePoint(new Date(2007 - 1900, 11, 1)));
		Person person = personFactory.create("janos", "Kiss");
		Set<PartyRole> testPartyRoles = new HashSet<PartyRole>();
		// The role type is stored and its unit of work finished before any PartyRole refers to it.
		PartyRoleType testRoleType = PartyRoleTypeFactory.create("testRoleType");
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		roleTypeRepository.add(work, testRoleType);
		work.finish();
		testPartyRoles.add(new PartyRole("testRole", testRoleType));
		// Roles are attached before the person is stored, so the stored person carries them.
		addPartyRoles(person, testPartyRoles);

		// The person gets its own unit of work, finished before the timesheet is built around it.
		DefaultUnitOfWork pWork = new DefaultUnitOfWork(true);
		personRepository.addPerson(pWork, person);
		pWork.finish();
		
		return new DetailTimeSheet("test", new DocumentType(""),person, period);
	}

	/**
	 * Adds each role in the set to the party. An empty set leaves the party unchanged, and the
	 * wildcard type accepts any kind of party.
	 */
	private void addPartyRoles(Party<?> party, Set<PartyRole> partyRoles) {
		for(PartyRole partyRole : partyRoles){
			party.addPartyRole(partyRole);
		}
	}
	
	@Override
	protected void afterAggregateCreation() {
		
	}

	@Override
	protected void afterAggregateDeletion() {
		
	}
}
