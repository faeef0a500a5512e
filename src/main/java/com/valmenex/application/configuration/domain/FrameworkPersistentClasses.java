/*
 * Collects the persistent framework classes in three lists: aggregate roots, entities and value
 * objects. Three define methods fill the lists, and the constructor calls them in that order. The
 * lists are protected ArrayLists, so they keep the order of the add calls and accept duplicates. A
 * subclass changes them by overriding a define method. ValmeNexContext builds the instance from
 * the descriptor's persistentClasses element, using a constructor with one String parameter per
 * argument child, which is the no-argument constructor when there are none.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.address.country.domain.Country;
import com.valmenex.address.settlement.domain.Settlement;
import com.valmenex.address.zipcode.domain.ZipCode;
import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.ArtifactSubClass;
import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.artifact_type_group.domain.ArtifactTypeGroup;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumber;
import com.valmenex.party.artifact.PersonDataSheet;
import com.valmenex.party.domain.Address;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyName;
import com.valmenex.party.domain.PartyRole;
import com.valmenex.party.domain.PartySignature;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partytype.domain.PartyType;
import com.valmenex.resource.resourcetype.domain.ResourceType;
import com.valmenex.timesheet.artifact.TimeSheet;
import com.valmenex.util.domain.AutoIdentifier;
import com.valmenex.util.domain.BusinessObject;
import com.valmenex.workflow.activity.domain.Action;
import com.valmenex.workflow.protocol.domain.Protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The persistent classes of the framework, sorted into aggregate roots, entities and value
 * objects. A subclass appends the classes of the domain.
 */
public class FrameworkPersistentClasses {

	/**
	 * The lists are filled once, at construction; nothing here clears them, so calling a define
	 * method again adds the same classes a second time.
	 */
	protected List<Class<?>> aggregateRoots = new ArrayList<Class<?>>();
	protected List<Class<?>> entities = new ArrayList<Class<?>>();
	protected List<Class<?>> valueObjects = new ArrayList<Class<?>>();

	/**
	 * The define methods run inside this constructor, so an override in a subclass runs before
	 * that subclass's own field initializers and must not rely on its fields.
	 */
	public FrameworkPersistentClasses() {
		defineAggregateRoots();
		defineEntities();
		defineValueObjects();
	}

	protected void defineAggregateRoots() {
		aggregateRoots.add(ArtifactSubClass.class);
		aggregateRoots.add(ArtifactType.class);
		aggregateRoots.add(ArtifactTypeGroup.class);
		aggregateRoots.add(AutoIdentifier.class);
		aggregateRoots.add(BusinessObject.class);
		aggregateRoots.add(Country.class);
		aggregateRoots.add(Document.class);
		aggregateRoots.add(ImageFile.class);
		aggregateRoots.add(LastIdNumber.class);
		aggregateRoots.add(Action.class);
		aggregateRoots.add(Party.class);
		aggregateRoots.add(PartyRelationshipType.class);
		aggregateRoots.add(PartyRoleType.class);
		aggregateRoots.add(PartyType.class);
		aggregateRoots.add(PersonDataSheet.class);
		aggregateRoots.add(Protocol.class);
		aggregateRoots.add(ResourceType.class);
		aggregateRoots.add(Settlement.class);
		aggregateRoots.add(TimeSheet.class);
		aggregateRoots.add(User.class);
		aggregateRoots.add(ZipCode.class);
	}

	protected void defineEntities() {
		entities.add(Address.class);
		entities.add(PartyRole.class);
	}

	protected void defineValueObjects() {
		valueObjects.add(PartyName.class);
		valueObjects.add(PartySignature.class);
		valueObjects.add(PartySummary.class);
	}
}
