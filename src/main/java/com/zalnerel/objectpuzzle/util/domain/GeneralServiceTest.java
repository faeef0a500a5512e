/*
 * Plain JUnit tests of GeneralService's static helpers, run without the repository template. setUp
 * creates a new PersonFactory before each test. Both test methods are marked @Ignore, so the
 * runner skips them.
 */
package com.zalnerel.objectpuzzle.util.domain;

import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonFactory;
import com.valmenex.party.domain.PersonName;
import com.valmenex.util.domain.GeneralService;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class GeneralServiceTest {
    
    private PersonFactory personFactory;

    @Before
    public void setUp() throws Exception {
        
        // A fresh factory per test means no factory state is shared between tests.
        this.personFactory = new PersonFactory();
    }

    @After
    public void tearDown() throws Exception {
    }

    /*
     * Test method for 'com.valmenex.util.domain.GeneralService.toHTMLEntityString(String)'
     */
    @Ignore
    @Test
    public void testToHTMLEntityString() {
        // The input mixes unescaped letters with accented ones. The expected output keeps the
        // plain letters and replaces each accented letter with its named HTML entity.
        Assert.assertTrue("The conversion is done.", GeneralService.toHTMLEntityString("\u00c1ll\u00e9l\u00fcnk").equals("&Aacute;ll&eacute;l&uuml;nk"));
    }

    /*
     * Test method for 'com.valmenex.util.domain.GeneralService.findCollectionItemByFieldName(Collection<T>,
     * String, Integer)'
     */
    @Ignore
    @Test
    public void testFindCollectionItemByFieldName() {

        // The two persons differ only in the first name part; both use "3" as the second part.
        Person p1 = this.personFactory.create(new PersonName("1", "3"), new TimePoint(new Date(System.currentTimeMillis())));     
        Person p2 = this.personFactory.create(new PersonName("2", "3"), new TimePoint(new Date(System.currentTimeMillis())));     
        // A HashSet gives no fixed order, so the helper has to find the match by comparing field
        // values rather than by position.
        Collection<Person> persons = new HashSet<Person>();
        persons.add(p1) ;
        persons.add(p2) ;        
        // Asks for the item whose "id" field equals Integer 1, then checks that the returned
        // person's id is 1.
        Assert.assertTrue("The method has been found the current object.", GeneralService.<Person>findCollectionItemByFieldName(persons, "id", new Integer(1)).getId().equals(new Integer(1)));
    }

}
