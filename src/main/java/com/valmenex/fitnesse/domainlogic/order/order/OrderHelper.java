/*
 * Test helper for FitNesse order scenarios. It starts or reuses a shared application fixture and
 * takes repositories and entity factories from its configuration. It then wraps each order
 * operation (create, line changes, lifecycle events, purchaser price types) in its own
 * DefaultUnitOfWork. Parties are found by name through PartyHelper, orders are changed through
 * OrderFactory or the order itself, and the changed order or party is written back through the
 * matching repository before the work is finished. The static fixture is shared by every instance,
 * so construct a helper before use and call tearDownApplication once the scenario is done.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.application.configuration.domain.MeasurementContext;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumberRepository;
import com.valmenex.internalization.domain.ValmeNexLocale;
import com.valmenex.order.domain.order.DeliveryReceiver;
import com.valmenex.order.domain.order.InvalidOperationByOrderStatus;
import com.valmenex.order.domain.order.InvalidQuantityOrderedException;
import com.valmenex.order.domain.order.LifecycleEvent;
import com.valmenex.order.domain.order.LifecycleEventProcessingException;
import com.valmenex.order.domain.order.LifecycleEventTransitionException;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderEventFactory;
import com.valmenex.order.domain.order.OrderEventType;
import com.valmenex.order.domain.order.OrderFactory;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.order.domain.order.OrderLineIdentifier;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.order.domain.order.OrderStatusName;
import com.valmenex.order.domain.order.PurchaserRole;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartySignature;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.party.domain.PartySummaryFactory;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeFactory;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeRepository;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.rule.domain.RuleContext;

public class OrderHelper
{

	// Get configured fixture instance for fill in repository.
	private static FitNesseApplicationFixture testApplication = null;
	/**
	 * Repository handles stay null until the constructor fills them from the application
	 * configuration; every operation below depends on that having run.
	 */
	private OrderRepository repository = null;
	private ProductTypeRepository productTypeRepository = null;
	private LastIdNumberRepository lastIdNumberRepository = null;
	private CompanyRepository companyRepository = null;
	private PersonRepository personRepository = null;
	private PartyRoleTypeRepository partyRoleTypeRepository = null;
	private PriceTypeRepository priceTypeRepository = null;
	/**
	 * Taken once from the configuration and only handed out through getMeasurementContext.
	 */
	private MeasurementContext measurementContext;
	/**
	 * Default locale from the configuration, exposed through getValmeNexLocal.
	 */
	private ValmeNexLocale valmeNexLocal = null;

	/**
	 * Entity factories from the configuration; OrderFactory also performs order-line changes,
	 * deletion and purchaser-role creation.
	 */
	private PartySummaryFactory partySummaryFactory;
	private OrderFactory orderFactory;
	private OrderEventFactory orderEventFactory;

	/**
	 * Every instance points the shared static fixture at the same descriptor, so all helpers work
	 * against one application.
	 */
	public OrderHelper()
	{
		// Create application context and initialize repositories.

		testApplication = FitNesseApplicationFixture.getInstance( "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml" );

		// Set up application if not set.
		if ( !testApplication.isApplicationConfigured() )
		{
			// setUp runs only when the application is not yet configured, so a second helper
			// reuses the running application instead of starting it again.
			testApplication.setUp();
		}

		ValmeNexContext applicationContext = testApplication
				.getConfiguration();

		// Get objects from Configuration:
		this.measurementContext = applicationContext.getMeasurementContext();

		this.valmeNexLocal = applicationContext.getDefaultLocale();

		// Every repository and factory below comes from the same configured context, so they share
		// its persistence setup.
		this.repository = applicationContext
				.getRepository( OrderRepository.class );
		this.productTypeRepository = applicationContext
				.getRepository( ProductTypeRepository.class );
		this.lastIdNumberRepository = applicationContext
				.getRepository( LastIdNumberRepository.class );
		this.partyRoleTypeRepository = applicationContext
				.getRepository( PartyRoleTypeRepository.class );
		this.companyRepository = applicationContext
				.getRepository( CompanyRepository.class );
		this.personRepository = applicationContext
				.getRepository( PersonRepository.class );
		this.priceTypeRepository = applicationContext
				.getRepository( PriceTypeRepository.class );

		this.partySummaryFactory = applicationContext
				.getEntityFactory( PartySummaryFactory.class );
		this.orderFactory = applicationContext
				.getEntityFactory( OrderFactory.class );
		this.orderEventFactory = applicationContext
				.getEntityFactory( OrderEventFactory.class );

	}

	/**
	 * Tear down application after using it.
	 */
	public void tearDownApplication()
	{
		// The instance is fetched again from the descriptor instead of relying on the static
		// field, so teardown does not depend on the constructor having stored it.
		testApplication = FitNesseApplicationFixture
				.getInstance( "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml" );

		// Tear down application if it is configured.
		if ( testApplication.isApplicationConfigured() )
		{
			// After teardown the configured flag is cleared, so the next helper constructed runs
			// setUp again.
			testApplication.tearDown();
		}
	}


	// find methods for client of the test classes
	public Order findOrderByOrderIdentifier( OrderIdentifier identifier )
	{
		Order order = null;
		// The lookup gets its own unit of work, which is finished before the order is returned, so
		// callers use the order after that work has ended.
		DefaultUnitOfWork work = new DefaultUnitOfWork( true );
		order = repository.findOrderByOrderIdentifier( work, identifier );

		work.finish();
		return order;
	}

	/*** Usage of the class ***/
	public Order createPurchaseOrderWithMinimumParameter( String vendorName, String purchaserName )
	{
		// Passing nulls means only vendor and purchaser are set; the optional role lookups are
		// skipped, and the createAndPersistPurchaseOrder call still sets receiver, terms and
		// channel to null and builds a RuleContext from a null string.
		return createPurchaseOrder( vendorName, purchaserName, null, null, null, null, null, null, null );
	}

	// Metódus a megrendelés létrehozására
	public Order createPurchaseOrder( String vendorName, String purchaserName, String orderInitiatorName, String paymentReceiverName,
			String orderReceiverName, String deliveryInstruction, String termsAndConditions, String salesChannel,
			String discountContext )
	{

		// Stays null when either the vendor or the purchaser is not found by name; the method then
		// prints the failure message and returns null.
		Order order = null;

		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		try
		{
			PartyHelper partyHelper = new PartyHelper();
			// Keresés az Eladóra név alapján
			Party<?> vendor = partyHelper.findFirstPartyByPartyName( work, vendorName );

			// Keresés a Vevőre név alapján
			Party<?> purchaser = partyHelper.findFirstPartyByPartyName( work, purchaserName );

			if ( vendor != null && purchaser != null )
			{
				// A minimum adatok meglétének ellenőrzése megtörtént, legalább az Eladó
				// és a Vevő meglétének ellenőrzése. Tovább mehetünk más adatok
				// meglétének ellenőrzésén

				Party<?> orderInitiator = null;
				PartySummary orderInitiatorSummary = null;

				// A null or empty name both mean "not given", so no lookup is done and the summary
				// stays null.
				if ( orderInitiatorName != null && !"".equals( orderInitiatorName ) )
				{
					// orderInitiatorName meg van adva, megkeressük a nevét
					orderInitiator = partyHelper.findFirstPartyByPartyName( work, orderInitiatorName );
					orderInitiatorSummary = this.partySummaryFactory.createPartySummary( orderInitiator );
				}

				Party<?> paymentReceiver = null;
				PartySummary paymentReceiverSummary = null;

				if ( paymentReceiverName != null && !"".equals( paymentReceiverName ) )
				{
					// paymentReceiverName meg van adva, megkeressük a nevét
					paymentReceiver = partyHelper.findFirstPartyByPartyName( work, paymentReceiverName );
					paymentReceiverSummary = partySummaryFactory.createPartySummary( paymentReceiver );
				}

				Party<?> orderReceiver = null;
				DeliveryReceiver orderReceiverSummary = null;

				if ( orderReceiverName != null && !"".equals( orderReceiverName ) )
				{
					// orderReceiverName meg van adva, megkeressük a nevét
					orderReceiver = partyHelper.findFirstPartyByPartyName( work, orderReceiverName );
					// deliveryInstruction is used only here, so it is ignored unless an order
					// receiver name is also given.
					orderReceiverSummary = orderFactory.createDeliveryReceiver( orderReceiver, deliveryInstruction );
				}

				// Megrendelés létrehozása
				order = createAndPersistPurchaseOrder( work, vendor, purchaser, orderInitiatorSummary, paymentReceiverSummary, orderReceiverSummary, termsAndConditions, salesChannel,
						discountContext );
			}

			// The unit of work is finished before the result is reported, on both the success and
			// the not-found path.
			work.finish();

			if ( order != null )
				System.out.println( "Order létrehozása sikeres: " + order.getOrderidentifier().getIdentifier() );
			else
				System.out.println( "Order létrehozása sikertelen: " );

			return order;
		}
		catch ( EntityIdentityCollitionException e )
		{
			work.finish();
			System.out.println( "Order létrehozása sikertelen: " + e.getMessage() );
			return null;
		}
	}

	// Metódus a megrendelés létrehozására
	private Order createAndPersistPurchaseOrder( DefaultUnitOfWork work, Party<?> vendor, Party<?> purchaser, PartySummary orderInitiatorSummary, PartySummary paymentReceiverSummary,
			DeliveryReceiver orderReceiverSummary, String termsAndConditions, String salesChannel, String discountContext )
	{
		// Builds the order inside the caller's unit of work and adds it to the repository;
		// finishing that work is left to createPurchaseOrder.
		Order order;
		// A minimum adatok meglétének ellenőrzése megtörtént, legalább az Eladó és a
		// Vevő meglétének ellenőrzése. Tovább mehetünk más adatok meglétének
		// ellenőrzésén
		order = orderFactory.createPurchaseOrder( vendor, purchaser );

		// Initiator and payment receiver are set only when given, but the order receiver, terms
		// and sales channel below are always set, so a null argument sets null on the order.
		if ( orderInitiatorSummary != null )
			order.setOrderInitiator( orderInitiatorSummary );

		if ( paymentReceiverSummary != null )
			order.setPaymentReceiver( paymentReceiverSummary );

		order.setOrderReceiver( orderReceiverSummary );
		order.setTermsAndConditions( termsAndConditions );
		order.setSalesChannel( salesChannel );

		// The discount context is always wrapped, so a null discountContext still gives the order
		// a RuleContext built from null.
		order.setDiscountContext( new RuleContext( discountContext ) );

		if ( order != null )
		{
			// The add uses the caller's unit of work.
			repository.add( work, order );
		}

		return order;
	}


	/**** Használattal kapcsolatos kisegítő elemek *****/

	public String convertStatus( int status )
	{

		// Matches the int against the enum ordinals, so results depend on the declaration order of
		// OrderStatusName; e.g. passing OrderStatusName.CLOSED.ordinal() gives "lezárt", while any
		// value not matching the four listed statuses returns the empty string.
		String statusStr = "";

		if ( status == OrderStatusName.INITIALIZING.ordinal() )
			statusStr = "nyitott";

		else if ( status == OrderStatusName.OPEN.ordinal() )
			statusStr = "elküldött";
		else if ( status == OrderStatusName.CLOSED.ordinal() )
			statusStr = "lezárt";
		else if ( status == OrderStatusName.CANCELLED.ordinal() )
			statusStr = "elvetett";

		return statusStr;
	}

	/**
	 * Stand-alone run: two companies are created through one CegekLetrehozasa object, an order is
	 * created between them by name, and the application is torn down.
	 */
	public static void main( String[] args )
	{

		/******** Eladó cég létrehozása *******/
		CegekLetrehozasa cegekLetrehozasaRagacs = new CegekLetrehozasa();
		cegekLetrehozasaRagacs.rovidNev = "MintaSoft";
		cegekLetrehozasaRagacs.hosszuNev = "MintaSoft Szolgáltató Kft.";
		cegekLetrehozasaRagacs.orszag = "Magyarország";
		cegekLetrehozasaRagacs.iranyitoszam = "1000";
		cegekLetrehozasaRagacs.telepules = "Mintaváros";
		cegekLetrehozasaRagacs.utca = "Minta utca";
		cegekLetrehozasaRagacs.hazszam = "1.";
		cegekLetrehozasaRagacs.telefon = "+36 (1) 555 0100";
		cegekLetrehozasaRagacs.emailCim = "info@mintasoft.example";
		// sikeres() is called once per company; the same object is reused, so every field is
		// overwritten before the second call.
		boolean cegletrehozasSikeres = cegekLetrehozasaRagacs.sikeres();
		System.out.println( "Cég létrehozása sikerese?: " + cegletrehozasSikeres );

		/******* Vevő cég létrehozása *******/
		cegekLetrehozasaRagacs.rovidNev = "Példa Kft.";
		cegekLetrehozasaRagacs.hosszuNev = "Példa Kft.";
		cegekLetrehozasaRagacs.orszag = "Magyarország";
		cegekLetrehozasaRagacs.iranyitoszam = "2000";
		cegekLetrehozasaRagacs.telepules = "Példafalu";
		cegekLetrehozasaRagacs.utca = "Fő utca";
		cegekLetrehozasaRagacs.hazszam = "1.";
		cegekLetrehozasaRagacs.telefon = "+36 (1) 555 0100";
		cegekLetrehozasaRagacs.emailCim = "info@pelda.example";
		cegletrehozasSikeres = cegekLetrehozasaRagacs.sikeres();
		System.out.println( "Cég létrehozása sikerese?: " + cegletrehozasSikeres );

		/********* Order létrehozása.. ********/

		OrderHelper orderhelper = new OrderHelper();
		// These names are the same strings as the rovidNev values set above, which is what
		// findFirstPartyByPartyName is asked to match.
		String vendorName = "MintaSoft";
		String purchaseName = "Példa Kft.";

		// The returned order is not used; success or failure is only printed by
		// createPurchaseOrder.
		orderhelper.createPurchaseOrderWithMinimumParameter( vendorName, purchaseName );

		// application tear down
		orderhelper.tearDownApplication();
	}

	/** Order törlése 
	 * @throws InvalidOperationByOrderStatus **/
	public Order deleteOrder( OrderIdentifier orderIdentifier ) throws InvalidOperationByOrderStatus
	{
		// Delegates straight to the factory and opens no unit of work here, unlike the other order
		// operations.
		return orderFactory.deleteOrder( orderIdentifier );
	}

	/**
	 * Loads the order in its own unit of work, lets the factory create and attach the line, then
	 * writes the whole order back; returns null when the order is not found.
	 */
	public OrderLine createOrderLineAndAddOrder( OrderIdentifier orderIdentifier, ProductIdentifier productIdentifier,
			Quantity numberOrdered ) throws InvalidQuantityOrderedException, InvalidOperationByOrderStatus
	{
		OrderLine orderLine = null;
		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		try
		{

			Order order = repository.findOrderByOrderIdentifier( work, orderIdentifier );

			if ( order != null )
			{
				System.out.println( "Order found: " + orderIdentifier.getIdentifier() );
				orderLine = orderFactory.createOrderLine( order, productIdentifier, numberOrdered );
				if ( orderLine != null )
					System.out.println( "LineNumber created in memory: "
							+ orderLine.getOrderlineidentifier().getIdentifier() );
				// The order is updated whenever it was found, even if the factory returned no
				// line.
				repository.update( work, order );
			}
		}
		catch ( InvalidQuantityOrderedException e )
		{
			// Both checked exceptions finish the unit of work before being rethrown, so the caller
			// never inherits open work.
			work.finish();
			throw e;
		}
		catch ( InvalidOperationByOrderStatus e )
		{
			work.finish();
			throw e;
		}

		work.finish();

		if ( orderLine != null )
			System.out.println( "OrderLine létrehozása sikeres:  order: "
					+ orderIdentifier.getIdentifier() + " orderline: "
					+ orderLine.getOrderlineidentifier().getIdentifier() );
		else
			System.out.println( "OrderLine létrehozása sikertelen:  order: "
					+ orderIdentifier );

		return orderLine;

	}


	/**
	 * Get context of measurement.
	 * 
	 * @return measurementContext
	 */
	public MeasurementContext getMeasurementContext()
	{
		return measurementContext;
	}

	/**
	 * Resets the last-id counters, keyed by the fully qualified identifier class names, to 0 for
	 * both orders and order lines; the two strings must match those class names exactly.
	 */
	public void initializeOrderIdentifier()
	{
		lastIdNumberRepository.initializeLastIdNumber( "com.valmenex.order.domain.order.OrderIdentifier", 0 );

		lastIdNumberRepository.initializeLastIdNumber( "com.valmenex.order.domain.order.OrderLineIdentifier", 0 );
	}

	public ValmeNexLocale getValmeNexLocal()
	{
		return valmeNexLocal;
	}

	/**
	 * Changes the ordered quantity of one existing line; returns null and updates nothing when
	 * either the order or the line is not found.
	 */
	public OrderLine updateNumberOrdered( OrderIdentifier orderIdentifier, OrderLineIdentifier orderLineIdentifier,
			Quantity numberOrdered ) throws InvalidQuantityOrderedException, InvalidOperationByOrderStatus
	{
		OrderLine orderLine = null;

		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		try
		{
			Order order = repository.findOrderByOrderIdentifier( work, orderIdentifier );

			if ( order != null )
			{
				System.out.println( "Order found: " + orderIdentifier.getIdentifier() );
				orderLine = this.findOrderLineInOrder( order, orderLineIdentifier );

				if ( orderLine != null )
				{

					System.out.println( "OrderLine found: " + orderLine.getOrderlineidentifier().getIdentifier() );
					// The factory gets both the order and the line, and the order is then written
					// back as a whole rather than the line alone.
					orderFactory.updateOrderLineNumberOrdered( order, orderLine, numberOrdered );
					repository.update( work, order );
				}
			}

		}
		catch ( InvalidOperationByOrderStatus e )
		{
			work.finish();
			throw e;
		}

		catch ( InvalidQuantityOrderedException e )
		{
			work.finish();
			throw e;
		}

		work.finish();
		if ( orderLine != null )
			System.out.println( "OrderLine módosítása sikeres:  order: "
					+ orderIdentifier.getIdentifier() + " orderline: "
					+ orderLine.getOrderlineidentifier().getIdentifier() );

		return orderLine;

	}

	/**
	 * Linear scan using equals on the line identifiers; returns the first match, or null when none
	 * matches or the order has no lines.
	 */
	private OrderLine findOrderLineInOrder( Order order, OrderLineIdentifier orderLineIdentifier )
	{

		for ( OrderLine orderLine : order.getOrderlines() )
		{
			if ( orderLine.getOrderlineidentifier().equals( orderLineIdentifier ) )
			{
				return orderLine;
			}
		}
		return null;
	}

	/**
	 * Delete OrderLine.
	 * @param orderIdentifier
	 * @param orderLineIdentifier
	 * @return deleted orderLine
	 * @throws InvalidOperationByOrderStatus
	 *           if delete operation invalid by orderstatus
	 */
	public OrderLine deleteOrderLine( OrderIdentifier orderIdentifier, OrderLineIdentifier orderLineIdentifier ) throws InvalidOperationByOrderStatus
	{
		// Returns the removed line object, or null when the order or line was not found, in which
		// case nothing is written.
		OrderLine orderLine = null;

		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		try
		{
			Order order = repository.findOrderByOrderIdentifier( work, orderIdentifier );

			if ( order != null )
			{

				System.out.println( "Order found: " + orderIdentifier.getIdentifier() );

				orderLine = this.findOrderLineInOrder( order, orderLineIdentifier );

				if ( orderLine != null )
				{

					System.out.println( "OrderLine found: " + orderLine.getOrderlineidentifier().getIdentifier() );

					// Removal goes through the factory, which declares
					// InvalidOperationByOrderStatus, before the order is written back.
					orderFactory.removeOrderLine( order, orderLine );

					repository.update( work, order );
				}
			}

		}
		catch ( InvalidOperationByOrderStatus e )
		{
			work.finish();
			throw e;
		}

		work.finish();
		return orderLine;
	}

	/**
	 * Creates a party role type named "Purchaser" and stores it in its own unit of work, returning
	 * the created instance.
	 */
	public PartyRoleType createPurchaserRoleType()
	{
		PartyRoleType purchaserRoleType = PartyRoleTypeFactory.create( "Purchaser" );

		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		partyRoleTypeRepository.addPartyRoleType( work, purchaserRoleType );

		work.finish();

		return purchaserRoleType;
	}

	/**
	 * A purchaser role is created only when both the price type and the party are found by name;
	 * otherwise null is returned.
	 */
	public PurchaserRole addAppliedPriceTypeForPurchaser( String purchaserName, String priceTypeName )
	{
		PurchaserRole purchaserRole = null;

		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		PriceType appliedPriceType = priceTypeRepository.findPriceTypeByName( work, priceTypeName );

		System.out.println( "Price type found by name: " + ( appliedPriceType != null ) );

		PartyHelper partyHelper = new PartyHelper();

		Party<?> purchaser = partyHelper.findFirstPartyByPartyName( work, purchaserName );

		System.out.println( "Purchaser " + purchaserName + " found: " + ( purchaser != null ) );

		if ( appliedPriceType != null && purchaser != null )
		{
			purchaserRole = orderFactory.addPurchaserRole( purchaser, appliedPriceType );

			System.out.println( "Purchaser role is created and added to purchaser: " + ( purchaserRole != null ) );

			System.out.println( "purchaserRole.getAppliedPriceType(): " + purchaserRole.getAppliedPriceType().getName() );

		}

		// The party is saved through the repository matching its runtime type; a null party or one
		// that is neither a Company nor a Person is not written.
		if ( purchaser instanceof Company )
		{
			companyRepository.updateCompany( work, (Company) purchaser );
		}
		else if ( purchaser instanceof Person )
		{
			personRepository.update( work, (Person) purchaser );
		}

		work.finish();

		return purchaserRole;
	}

	/**
	 * Uses an empty reason; the reason is only passed on when a cancel event is built.
	 */
	public Order addAndProcessLifecycleEvent( OrderIdentifier orderIdentifier, OrderEventType eventType ) throws LifecycleEventTransitionException, LifecycleEventProcessingException
	{
		return this.addAndProcessLifecycleEvent( orderIdentifier, eventType, "" );
	}

	/**
	 * Turns the event type into a lifecycle event for the loaded order, lets the order accept and
	 * process it, and writes the order back in one unit of work.
	 */
	public Order addAndProcessLifecycleEvent( OrderIdentifier orderIdentifier, OrderEventType eventType, String reason )
			throws LifecycleEventTransitionException, LifecycleEventProcessingException
	{

		DefaultUnitOfWork work = new DefaultUnitOfWork( true );

		Order order = repository.findOrderByOrderIdentifier( work, orderIdentifier );

		try
		{

			if ( order != null )
			{
				System.out.println( "OrderHelp - addAndProcessLifecycleEvent - order found: " + orderIdentifier.getIdentifier() );

				LifecycleEvent event = null;

				// Event types are compared by ordinal; any type other than the three listed leaves
				// event null, so the order is not changed but is still written back.
				if ( eventType.ordinal() == OrderEventType.OPEN_EVENT.ordinal() )
				{
					// Each event gets a new, empty PartySignature.
					event = orderEventFactory.createOpenEvent( order.getOrderidentifier(), new PartySignature() );
				}
				else if ( eventType.ordinal() == OrderEventType.CLOSE_EVENT.ordinal() )
				{
					event = orderEventFactory.createCloseEvent( order.getOrderidentifier(), new PartySignature() );
				}
				else if ( eventType.ordinal() == OrderEventType.CANCEL_EVENT.ordinal() )
				{
					event = orderEventFactory.createCancelEvent( order.getOrderidentifier(), new PartySignature(), reason );
				}

				if ( event != null )
				{
					// The event is handed to the order with acceptEvent before
					// processLifecycleEvent is called.
					order.acceptEvent( event );
					order.processLifecycleEvent();
				}
			}

			// Uses updateOrder, whereas the line operations above use update.
			repository.updateOrder( work, order );

		}
		catch ( LifecycleEventTransitionException e )
		{
			// Both lifecycle exceptions finish the unit of work before being rethrown.
			work.finish();
			throw e;
		}
		catch ( LifecycleEventProcessingException e )
		{
			work.finish();
			throw e;
		}

		work.finish();

		// The order is returned after its work is finished.
		return order;

	}

}
