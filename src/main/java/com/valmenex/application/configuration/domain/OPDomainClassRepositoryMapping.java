/*
 * Registers, for each listed domain class, the repository class it maps to, by repeated calls to
 * the inherited appendEntityRepositoryMapping inside setUpEntityAndRepositoryMappings. A null
 * second argument maps a class with no repository class, as for Circle, Address or ActionStatus.
 * Several entity classes share one repository: PartyRepository takes parties, party relationships,
 * roles, their constraints and rule sets, and DefaultArtifactRepository takes both artifacts and
 * artifact versions. Each repository class that OPComponentParameters requests by class from the
 * context appears here as a mapping target.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.address.country.domain.Country;
import com.valmenex.address.country.domain.CountryRepository;
import com.valmenex.address.settlement.domain.Circle;
import com.valmenex.address.settlement.domain.Settlement;
import com.valmenex.address.settlement.domain.SettlementRepository;
import com.valmenex.address.zipcode.domain.ZipCode;
import com.valmenex.address.zipcode.domain.ZipCodeRepository;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact.domain.ArtifactVersion;
import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.artifact.domain.HTMLText;
import com.valmenex.artifact.domain.Modification;
import com.valmenex.artifact_type.domain.ArtifactMenu;
import com.valmenex.artifact_type.domain.ArtifactMenuCommand;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.artifact_type.domain.ArtifactViewType;
import com.valmenex.artifact_type.domain.PropertyDefinition;
import com.valmenex.artifact_type_group.domain.ArtifactTypeGroup;
import com.valmenex.artifact_type_group.domain.ArtifactTypeGroupRepository;
import com.valmenex.fundamental_types.textformat.domain.FormatSpecifier;
import com.valmenex.internalization.domain.ValmeNexLocale;
import com.valmenex.inventory.domain.Holding;
import com.valmenex.inventory.domain.inventory.InventoryEntry;
import com.valmenex.inventory.domain.Location;
import com.valmenex.inventory.domain.Transfer;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicy;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicyRepository;
import com.valmenex.party.domain.Address;
import com.valmenex.party.domain.Affiliation;
import com.valmenex.party.domain.CompanySoftwareSystem;
import com.valmenex.party.domain.Employee;
import com.valmenex.party.domain.Group;
import com.valmenex.party.domain.MemberOfProject;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyName;
import com.valmenex.party.domain.PartyRelationship;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.PartyRole;
import com.valmenex.party.domain.PersonGroup;
import com.valmenex.party.domain.RuleSet;
import com.valmenex.party.domain.SoftwareSystem;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipConstraint;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleConstraint;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductCatalogRepository;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.resource.resourcetype.domain.ResourceType;
import com.valmenex.resource.resourcetype.domain.ResourceTypeRepository;
import com.valmenex.timesheet.artifact.TimeSheet;
import com.valmenex.timesheet.artifact.TimeSheetRepository;
import com.valmenex.timesheet.artifact.TimeSheetRowComment;
import com.valmenex.util.domain.AutoIdentifier;
import com.valmenex.util.domain.AutoIdentifierRepository;
import com.valmenex.util.domain.BusinessObject;
import com.valmenex.util.domain.BusinessObjectRepository;
import com.valmenex.util.domain.HtmlAttributeFormat;
import com.valmenex.workflow.activity.domain.Action;
import com.valmenex.workflow.activity.domain.ActionDependency;
import com.valmenex.workflow.activity.domain.ActionEvent;
import com.valmenex.workflow.activity.domain.ActionReference;
import com.valmenex.workflow.activity.domain.ActionStatus;
import com.valmenex.workflow.activity.domain.GenericAction;
import com.valmenex.workflow.activity.domain.ProcessPlanName;
import com.valmenex.workflow.activity.domain.ResourceAllocation;
import com.valmenex.workflow.activity.domain.SimpleActionDependency;
import com.valmenex.workflow.activity.domain.Suspension;
import com.valmenex.workflow.activity.domain.WorkflowRepository;
import com.valmenex.workflow.protocol.domain.Protocol;
import com.valmenex.workflow.protocol.domain.ProtocolCallAction;
import com.valmenex.workflow.protocol.domain.ProtocolDependency;
import com.valmenex.workflow.protocol.domain.ProtocolRepository;
import com.valmenex.workflow.protocol.domain.SimpleProtocolDependency;

/**
 * Extends OPDomainTierClassRepositoryMapping and adds no fields; its only member fills in the
 * mapping list.
 */
public class OPDomainClassRepositoryMapping extends OPDomainTierClassRepositoryMapping {

    /**
     * Each call pairs an entity class with a repository class or null. The groups below follow
     * package headings, but the calls are plain sequential appends with no branching, so every
     * listed class is registered each time this runs.
     */
    protected void setUpEntityAndRepositoryMappings() {

        // Core package
        appendEntityRepositoryMapping(ZipCode.class, ZipCodeRepository.class);
        // CountryRepository is the repository OPComponentParameters uses to add the Hungary
        // country.
        appendEntityRepositoryMapping(Country.class, CountryRepository.class);
        // Circle and Settlement come from the same settlement package, yet only Settlement gets a
        // repository, while Circle is mapped with null.
        appendEntityRepositoryMapping(Circle.class, null);
        appendEntityRepositoryMapping(Settlement.class, SettlementRepository.class);
        appendEntityRepositoryMapping(Address.class, null);
        appendEntityRepositoryMapping(ProcessPlanName.class, null);
        appendEntityRepositoryMapping(ResourceType.class, ResourceTypeRepository.class);
        // BusinessObject gets its own repository in this core group, while Modification,
        // HtmlAttributeFormat and the inventory classes Holding, Transfer and InventoryEntry below
        // are mapped with null.
        appendEntityRepositoryMapping(BusinessObject.class, BusinessObjectRepository.class);
        appendEntityRepositoryMapping(Modification.class, null);
        appendEntityRepositoryMapping(HtmlAttributeFormat.class, null);
        appendEntityRepositoryMapping(Holding.class, null);
        appendEntityRepositoryMapping(Transfer.class, null);
        appendEntityRepositoryMapping(InventoryEntry.class, null);

        // ArtifactType package
        appendEntityRepositoryMapping(ArtifactType.class, ArtifactTypeRepository.class);
        appendEntityRepositoryMapping(ArtifactTypeGroup.class, ArtifactTypeGroupRepository.class);
        appendEntityRepositoryMapping(ArtifactViewType.class, null);
        appendEntityRepositoryMapping(ArtifactMenu.class, null);
        appendEntityRepositoryMapping(ArtifactMenuCommand.class, null);
        appendEntityRepositoryMapping(PropertyDefinition.class, null);

        // Party package
        appendEntityRepositoryMapping(Party.class, PartyRepository.class);
        // Artifact and ArtifactVersion both map to DefaultArtifactRepository, the repository
        // OPComponentParameters uses to add the person data sheets, although they are listed under
        // the Party heading.
        appendEntityRepositoryMapping(Artifact.class, DefaultArtifactRepository.class);
        appendEntityRepositoryMapping(ArtifactVersion.class, DefaultArtifactRepository.class);
        // TimeSheet has its own repository, while TimeSheetRowComment is mapped with null.
        appendEntityRepositoryMapping(TimeSheet.class, TimeSheetRepository.class);
        appendEntityRepositoryMapping(TimeSheetRowComment.class, null);
        appendEntityRepositoryMapping(PartyName.class, null);
        appendEntityRepositoryMapping(HTMLText.class, null);
        appendEntityRepositoryMapping(Group.class, null);
        appendEntityRepositoryMapping(PersonGroup.class, null);

        // Activity package
        appendEntityRepositoryMapping(ProtocolDependency.class, null);
        appendEntityRepositoryMapping(ActionDependency.class, null);
        appendEntityRepositoryMapping(SimpleProtocolDependency.class, null);
        appendEntityRepositoryMapping(ResourceAllocation.class, null);
        // In the activity group only Protocol and Action get repositories, ProtocolRepository and
        // WorkflowRepository. The dependencies, resource allocation, protocol call action,
        // reference, suspension, status, event and generic action classes are all mapped with
        // null.
        appendEntityRepositoryMapping(Protocol.class, ProtocolRepository.class);
        appendEntityRepositoryMapping(ProtocolCallAction.class, null);
        appendEntityRepositoryMapping(ActionReference.class, null);
        appendEntityRepositoryMapping(Suspension.class, null);
        appendEntityRepositoryMapping(ActionStatus.class, null);
        appendEntityRepositoryMapping(ActionEvent.class, null);
        appendEntityRepositoryMapping(GenericAction.class, null);
        appendEntityRepositoryMapping(Action.class, WorkflowRepository.class);
        appendEntityRepositoryMapping(SimpleActionDependency.class, null);

        // These three classes sit outside any heading, and all map to null.
        appendEntityRepositoryMapping(SoftwareSystem.class, null);
        appendEntityRepositoryMapping(Affiliation.class, null);
        appendEntityRepositoryMapping(Location.class, null);

        // Party relationship package
        appendEntityRepositoryMapping(PartyRelationship.class, PartyRepository.class);
        // PartyRelationshipType and PartyRoleType map to the two repositories that
        // OPComponentParameters fills with relationship types and role types.
        appendEntityRepositoryMapping(PartyRelationshipType.class, PartyRelationshipTypeRepository.class);
        appendEntityRepositoryMapping(PartyRoleType.class, PartyRoleTypeRepository.class);
        appendEntityRepositoryMapping(PartyRelationshipConstraint.class, PartyRepository.class);
        appendEntityRepositoryMapping(PartyRole.class, PartyRepository.class);
        appendEntityRepositoryMapping(PartyRoleConstraint.class, PartyRepository.class);
        appendEntityRepositoryMapping(RuleSet.class, PartyRepository.class);

        // HumanResources package
        appendEntityRepositoryMapping(MemberOfProject.class, null);
        appendEntityRepositoryMapping(Employee.class, null);
        appendEntityRepositoryMapping(CompanySoftwareSystem.class, null);

        // utility package
        appendEntityRepositoryMapping(AutoIdentifier.class, AutoIdentifierRepository.class);

        // ValmeNexLocale maps to InternalizationContext rather than to a class named as a
        // repository; OPComponentParameters reaches that context through getInternalizationContext
        // and resolves locales from it with findLocaleByLanguage.
        appendEntityRepositoryMapping(ValmeNexLocale.class, InternalizationContext.class);
        appendEntityRepositoryMapping(FormatSpecifier.class, null);

        // Domain aggregates whose factories look their repositories up.
        appendEntityRepositoryMapping(Order.class, OrderRepository.class);
        appendEntityRepositoryMapping(ProductCatalog.class, ProductCatalogRepository.class);
        appendEntityRepositoryMapping(ProductType.class, ProductTypeRepository.class);
        // SalesTaxPolicy is the last mapping, and each of the four classes in this final group
        // maps to a repository of its own.
        appendEntityRepositoryMapping(SalesTaxPolicy.class, SalesTaxPolicyRepository.class);
    }

}
