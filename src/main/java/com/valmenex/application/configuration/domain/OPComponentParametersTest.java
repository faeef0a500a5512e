/*
 * Checks that starting twice against the same store leaves the start-up data stored exactly once.
 * The first start goes through the FitNesse application fixture. The second builds a new
 * ValmeNexContext with no application from the same descriptor, whose loaders should then find
 * their data already marked as loaded. assertSeededOnce runs the same counts against both
 * contexts, and each count is a stored-object query built by count.
 */
package com.valmenex.application.configuration.domain;

import com.valmenex.address.country.domain.Country;
import com.valmenex.address.country.domain.CountryRepository;
import com.valmenex.application.domain.Application;
import com.valmenex.application.security.domain.User;
import com.valmenex.application.security.domain.UserRepository;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRelationshipTypeRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import org.junit.Assert;
import org.junit.Test;

public class OPComponentParametersTest {

	private static final String DESCRIPTOR = "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml";

	/**
	 * The number of stored objects of the class whose attributes have the texts given in pairs.
	 */
	private static int count(ValmeNexContext context, Class<?> repositoryClass, Class<?> type, String... attributeTexts) {
		// Each pair of texts adds an equality condition, so "name", "Hungary" becomes name equal
		// to Hungary. The texts must come in pairs, because an odd last text makes
		// attributeTexts[i + 1] throw ArrayIndexOutOfBoundsException.
		DefaultQuery query = new DefaultQuery(type);
		for (int i = 0; i < attributeTexts.length; i += 2) {
			query.getQueryCondition().addAttributeCondition(
					new TextAttributeCondition(attributeTexts[i], attributeTexts[i + 1], ComparisonOperators.EQUAL_TO));
		}
		// The repository is fetched from the given context by its class and queried in a fresh
		// unit of work. A repository class missing from that context's list gives null here, and
		// then a NullPointerException.
		return ((GenericRepository<?>) context.getRepository(repositoryClass)).findByQuery(new DefaultUnitOfWork(true), query).size();
	}

	/**
	 * The locales are compared by their text, which is the same object's text.
	 */
	private static void assertSeededOnce(ValmeNexContext context, String hu, String en) {
		// Each role type name must match exactly one stored object. The name is the assertion
		// message, so a failure tells which one is missing or doubled.
		for (String name : new String[] { "Employee", "Employer", "ProjectOffice", "OrganizationOfProjectOffice",
				"SuperiorOrganization", "InferiorOrganization", "Substituted", "Expletive" }) {
			Assert.assertEquals(name, 1, count(context, PartyRoleTypeRepository.class, PartyRoleType.class, "name", name));
		}
		for (String name : new String[] { "Employment", "ProjectOfficeOfOrganization", "Replacement", "OrganizationHierarchy" }) {
			Assert.assertEquals(name, 1, count(context, PartyRelationshipTypeRepository.class, PartyRelationshipType.class, "name", name));
		}
		Assert.assertEquals(1, count(context, CountryRepository.class, Country.class, "name", "Hungary"));
		// Users are matched on all given attributes at once, and the locale is compared through
		// the text taken from the first context.
		Assert.assertEquals(1, count(context, UserRepository.class, User.class, "name", "Sys Administrator", "password", "admin", "prefferedLocale", hu, "location", "C:\\Temp"));
		Assert.assertEquals(1, count(context, UserRepository.class, User.class, "name", "1-1 Administrator", "password", "1", "prefferedLocale", hu, "location", "C:\\Temp"));
		Assert.assertEquals(1, count(context, UserRepository.class, User.class, "name", "Hungarian User", "password", "hu", "prefferedLocale", hu));
		Assert.assertEquals(1, count(context, UserRepository.class, User.class, "name", "English User", "password", "en", "prefferedLocale", en));
	}

	@Test
	public void startUpDataIsFoundAndNotAddedTwice() throws Exception {
		FitNesseApplicationFixture application = FitNesseApplicationFixture.getInstance(DESCRIPTOR);
		application.setUp();
		ValmeNexContext context = application.getConfiguration();
		// findLocaleByLanguage returns null for a language the descriptor does not define, and
		// toString would then fail before any count runs.
		String hu = context.getInternalizationContext().findLocaleByLanguage("hu").toString();
		String en = context.getInternalizationContext().findLocaleByLanguage("en").toString();
		assertSeededOnce(context, hu, en);

		// This is a second context on the same descriptor, and it repeats every loader check.
		// Counts that stay at one show that no loader added its data again.
		ValmeNexContext secondStart = new ValmeNexContext(null, DESCRIPTOR);
		secondStart.setUp(Application.Action.start);
		assertSeededOnce(secondStart, hu, en);
	}
}
