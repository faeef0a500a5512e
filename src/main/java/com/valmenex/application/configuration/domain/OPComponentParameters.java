/*
 * Seeds the application with a fixed set of reference data when loadData runs. After the inherited
 * loading, it defines party types, the role types those party types may play, relationship types
 * that pair two role types, one country, and four person data sheets, each with a system user.
 * Repositories come from the ValmeNexContext singleton and factories from the inherited
 * applicationContext. Every repository add passes the same DefaultUnitOfWork, which is finished
 * once at the end. The order of steps matters: role types are built from the party types, and
 * relationship types from the role types passed into them.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.address.country.domain.Country;
import com.valmenex.address.country.domain.CountryFactory;
import com.valmenex.address.country.domain.CountryRepository;
import com.valmenex.application.resource.domain.HardCodedDataLoader;
import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.party.artifact.PersonDataSheet;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonName;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeFactory;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeFactory;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.party.partytype.domain.PartyType;
import com.valmenex.party.partytype.domain.PartyTypeFactory;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

/**
 * A HardCodedDataLoader whose only override is loadData; it keeps no fields of its own and looks
 * its repositories up on each call.
 */
public class OPComponentParameters extends HardCodedDataLoader {

    @Override
    public void loadData() {
        // The inherited data is loaded first, so whatever the superclass sets up is in place
        // before this method's own entries are created.
        super.loadData();

        PartyRelationshipTypeRepository partyRelationshipTypeRepository;
        // Looked up by class from the context singleton; the country, artifact and role type
        // repositories below are fetched the same way.
        partyRelationshipTypeRepository = ValmeNexContext.getInstance().getRepository(PartyRelationshipTypeRepository.class);

        // ObjectPuzzleConfiguration declares no getInstance of its own, so this calls the static
        // method inherited from ValmeNexContext, the same one used on the lines around it.
        CountryRepository countryRepository = ObjectPuzzleConfiguration.getInstance().getRepository(CountryRepository.class);

        // The internalization context is used only to resolve locales by language code for the
        // system users created below.
        InternalizationContext internalizationContext = ValmeNexContext.getInstance().getInternalizationContext();
        DefaultArtifactRepository artifactRepository = ValmeNexContext.getInstance().getRepository(DefaultArtifactRepository.class);



        // One unit of work collects every add in this method, and finish is called only after the
        // last add, so if any step before it throws, finish is not reached.
        final DefaultUnitOfWork work = new DefaultUnitOfWork(true);

        // ======================================================
        // PartyTypes
        // ======================================================

        PartyTypeFactory partyTypeFactory = applicationContext.getEntityFactory(PartyTypeFactory.class);

        // Party types are made through the factory and held in locals; below they serve as the
        // allowed player types of role types, and none is passed to a repository add in this
        // method.
        PartyType person = partyTypeFactory.create("Person");
        PartyType employee = partyTypeFactory.create("Employee");
        PartyType organization = partyTypeFactory.create("Organization");
        PartyType organizationUnit = partyTypeFactory.create("OrganizationUnit");
        PartyType division = partyTypeFactory.create("Division");
        PartyType department = partyTypeFactory.create("Department");
        PartyType company = partyTypeFactory.create("Company");
        PartyType projectOffice = partyTypeFactory.create("ProjectOffice");

        // ======================================================
        // PartyRoleTypes
        // ======================================================

        PartyRoleTypeRepository partyRoleTypeRepository = ValmeNexContext.getInstance().getRepository(PartyRoleTypeRepository.class);

        // Each role type lists the party types that may play it through addPlayerPartyType, and is
        // then added to the role type repository in the shared unit of work; here a person or an
        // employee party type may play Employee.
        PartyRoleType employeeRoleType = PartyRoleTypeFactory.create("Employee");
        employeeRoleType.addPlayerPartyType(person);
        employeeRoleType.addPlayerPartyType(employee);
        partyRoleTypeRepository.addPartyRoleType(work, employeeRoleType);

        // Employer accepts five party types: organization, organization unit, division, department
        // and company.
        PartyRoleType employerRoleType = PartyRoleTypeFactory.create("Employer");
        employerRoleType.addPlayerPartyType(organization);
        employerRoleType.addPlayerPartyType(organizationUnit);
        employerRoleType.addPlayerPartyType(division);
        employerRoleType.addPlayerPartyType(department);
        employerRoleType.addPlayerPartyType(company);
        partyRoleTypeRepository.addPartyRoleType(work, employerRoleType);

        PartyRoleType projectOfficeRoleType = PartyRoleTypeFactory.create("ProjectOffice");
        projectOfficeRoleType.addPlayerPartyType(projectOffice);
        partyRoleTypeRepository.addPartyRoleType(work, projectOfficeRoleType);

        // OrganizationOfProjectOffice accepts the same five party types as Employer, so the two
        // role types differ only in name and in the relationship types that use them.
        PartyRoleType organizationOfProjectOfficeRoleType = PartyRoleTypeFactory.create("OrganizationOfProjectOffice");
        organizationOfProjectOfficeRoleType.addPlayerPartyType(organization);
        organizationOfProjectOfficeRoleType.addPlayerPartyType(organizationUnit);
        organizationOfProjectOfficeRoleType.addPlayerPartyType(division);
        organizationOfProjectOfficeRoleType.addPlayerPartyType(department);
        organizationOfProjectOfficeRoleType.addPlayerPartyType(company);
        partyRoleTypeRepository.addPartyRoleType(work, organizationOfProjectOfficeRoleType);

        // This three-argument create takes an empty string and a single party type, company, and
        // no addPlayerPartyType calls follow; InferiorOrganization below is built the same way
        // with the organization unit type.
        PartyRoleType superiorOrganizationRoleType = PartyRoleTypeFactory.create("SuperiorOrganization", "", company);
        partyRoleTypeRepository.addPartyRoleType(work, superiorOrganizationRoleType);

        PartyRoleType inferiorOrganizationRoleType = PartyRoleTypeFactory.create("InferiorOrganization", "", organizationUnit);
        partyRoleTypeRepository.addPartyRoleType(work, inferiorOrganizationRoleType);

        // Substituted and Expletive both accept only the employee party type, so both sides of the
        // Replacement relationship type below name the same party type.
        PartyRoleType substitutedRoleType = PartyRoleTypeFactory.create("Substituted");
        substitutedRoleType.addPlayerPartyType(employee);
        partyRoleTypeRepository.addPartyRoleType(work, substitutedRoleType);

        PartyRoleType expletiveRoleType = PartyRoleTypeFactory.create("Expletive");
        expletiveRoleType.addPlayerPartyType(employee);
        partyRoleTypeRepository.addPartyRoleType(work, expletiveRoleType);

        // ======================================================
        // PartyRelationshipTypes
        // ======================================================

        // Employer - Employee
        PartyRelationshipType employmentType = PartyRelationshipTypeFactory.create("Employment", employerRoleType, employeeRoleType);
        // Each relationship type takes a name and two role types; the role types passed in were
        // added to their repository above, before the relationship type that refers to them.
        partyRelationshipTypeRepository.add(work, employmentType);

        // ProjectOffice - OrganizationOfProjectOffice
        PartyRelationshipType projectOfficeOfOrganizationType = PartyRelationshipTypeFactory.create("ProjectOfficeOfOrganization", projectOfficeRoleType, organizationOfProjectOfficeRoleType);
        partyRelationshipTypeRepository.add(work, projectOfficeOfOrganizationType);

        // Substituted - Expletive
        PartyRelationshipType replacementType = PartyRelationshipTypeFactory.create("Replacement", substitutedRoleType, expletiveRoleType);
        partyRelationshipTypeRepository.add(work, replacementType);

        // superiorOrganizationRoleType - inferiorOrganizationRoleType
        PartyRelationshipType organizationHierarchyType = PartyRelationshipTypeFactory.create("OrganizationHierarchy",
                superiorOrganizationRoleType, inferiorOrganizationRoleType);
        // OrganizationHierarchy pairs the company-based superior role with the
        // organization-unit-based inferior role, the two role types built with the three-argument
        // factory method.
        partyRelationshipTypeRepository.add(work, organizationHierarchyType);

        // ======================================================
        // Countries
        // ======================================================

        CountryFactory countryFactory = applicationContext.getEntityFactory(CountryFactory.class);
        // Only one country is created; like the party type factory, the country factory comes from
        // the inherited applicationContext, and the result is added through addCountry in the same
        // unit of work.
        Country hungary = countryFactory.createCountry("Hungary");
        countryRepository.addCountry(work, hungary);

        // ======================================================
        // Artifacts
        // ======================================================

        // ===================================================================
        //  Sys Administrator
        // ===================================================================

        PersonDataSheet sysAdminDataSheet = new PersonDataSheet(new Person(new PersonName("Sys", "Administrator"), null));
        // Each person is created inside a new PersonDataSheet from a PersonName with two parts and
        // a null second constructor argument, then read back with getPerson so its system user can
        // be configured before the sheet is stored.
        Person sysAdmin = sysAdminDataSheet.getPerson();
        // The system user is reached through the person, and its password and preferred locale are
        // set before the data sheet is added, so the sheet goes into the repository already
        // configured.
        sysAdmin.getSystemUser().changePassword("admin");
        // findLocaleByLanguage resolves a locale from a language code: the sys admin, 1-1 and
        // Hungarian users get "hu", and the English user gets "en".
        sysAdmin.getSystemUser().setPrefferedLocale(internalizationContext.findLocaleByLanguage("hu"));
        // Only the first two data sheets get a location; the Hungarian and English users below set
        // a password and a locale but no location.
        sysAdmin.getSystemUser().setLocation("C:\\Temp");
        // The data sheet, not the person, is added to the artifact repository, and each of the
        // four users follows this same pattern.
        artifactRepository.add(work, sysAdminDataSheet);

        // ===================================================================
        //  1-1 Administrator
        // ===================================================================

        PersonDataSheet _11_DataSheet = new PersonDataSheet(new Person(new PersonName("1-1", "Administrator"), null));
        Person _11 = _11_DataSheet.getPerson();
        _11.getSystemUser().changePassword("1");
        _11.getSystemUser().setPrefferedLocale(internalizationContext.findLocaleByLanguage("hu"));
        _11.getSystemUser().setLocation("C:\\Temp");
        artifactRepository.add(work, _11_DataSheet);

        // ===================================================================
        //  User: hungarian
        // ===================================================================

        PersonDataSheet _hu_DataSheet = new PersonDataSheet(new Person(new PersonName("Hungarian", "User"), null));
        Person _hu = _hu_DataSheet.getPerson();
        _hu.getSystemUser().changePassword("hu");
        _hu.getSystemUser().setPrefferedLocale(internalizationContext.findLocaleByLanguage("hu"));
        artifactRepository.add(work, _hu_DataSheet);

        // ===================================================================
        //  User: english
        // ===================================================================

        PersonDataSheet _en_DataSheet = new PersonDataSheet(new Person(new PersonName("English", "User"), null));
        Person _en = _en_DataSheet.getPerson();
        _en.getSystemUser().changePassword("en");
        // The only user given the "en" locale.
        _en.getSystemUser().setPrefferedLocale(internalizationContext.findLocaleByLanguage("en"));
        artifactRepository.add(work, _en_DataSheet);

        // Called once, after the last add, closing the unit of work that every add in this method
        // used.
        work.finish();
    }

}
