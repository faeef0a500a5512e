package com.valmenex.order.domain.order;

import com.valmenex.application.resource.domain.XmlDataLoader;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.internalization.domain.ValmeNexLocale;
import com.valmenex.order.artifact.OrderLineDataSheet;
import com.valmenex.order.artifact.OrderLineDataSheetRepository;
import com.valmenex.order.artifact.PurchaseOrderDataSheet;
import com.valmenex.order.artifact.PurchaseOrderDataSheetFactory;
import com.valmenex.order.artifact.PurchaseOrderDataSheetRepository;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.PartySignature;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import hu.itkodex.commons.persistence.UnitOfWork;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * This class implements a utility class for loading order data from a xml file.
 *
 */
public class OrderDataLoader extends XmlDataLoader
{

	/** ISPURCHASE This XML element means that the current order is a purchase order. */
	private static final String IS_PURCHASE_ORDER_ELEMENT= "isPurchaseOrder";

	/** SALES_AGENT_NAME_ELEMENT The name of the sales agent. */
	private static final String SALES_AGENT_NAME_ELEMENT= "salesAgentName";

	/** PAYMENT_RECEIVER_NAME_ELEMENT The name of the payment receiver. */
	private static final String PAYMENT_RECEIVER_NAME_ELEMENT= "paymentReceiverName";

	/** DELIVERY_INSTRUCTION_ELEMENT The instruction of the delivery. */
	private static final String DELIVERY_INSTRUCTION_ELEMENT= "deliveryInstruction";

	/** ORDER_RECEIVER_NAME_ELEMENT The name of the order receiver. */
	private static final String ORDER_RECEIVER_NAME_ELEMENT= "orderReceiverName";

	/** CONTACT_PERSON_NAME_ELEMENT Contact Person Name */
	private static final String CONTACT_PERSON_NAME_ELEMENT= "contactPersonName";

	/** TERMS_AND_CONDITIONS_ELEMENT The terms and conditions of the order. */
	private static final String TERMS_AND_CONDITIONS_ELEMENT= "termsAndConditions";

	/** ORDER_INITIATOR_NAME_ELEMENT element order initiator name */
	private static final String ORDER_INITIATOR_NAME_ELEMENT= "orderInitiatorName";

	/** NUMBER_ORDERED_ELEMENT XML element for the element NUMBER_ORDERED */
	private static final String NUMBER_ORDERED_ELEMENT= "numberOrdered";

	/** PRODUCT TYPE IDENTIFIER_ELEMENT XML element for the element PRODUCT_TYPE_IDENTIFIER */
	private static final String PRODUCT_TYPE_IDENTIFIER_ELEMENT= "productTypeIdentifier";

	/** ORDER_LINE_ELEMENT XML element for the element ORDER_LINE */
	private static final String ORDER_LINE_ELEMENT= "orderLine";

	/** ORDER_LINES_ELEMENT XML element for the element ORDER_LINES */
	private static final String ORDER_LINES_ELEMENT= "orderLines";

	/** ORDER_STATUS_ELEMENT XML element for the element ORDER_STATUS */
	private static final String ORDER_STATUS_ELEMENT= "orderStatus";

	/** VENDOR_NAME_ELEMENT "vendorName" */
	private static final String VENDOR_NAME_ELEMENT= "vendorName";

	/** PURCHASER_NAME_ELEMENT "purchaserName" */
	private static final String PURCHASER_NAME_ELEMENT= "purchaserName";

	/** ROOT_ELEMENT The order element below the root of the xml file. */
	private static final String ROOT_ELEMENT= "order";	

	/**
	 * These collaborators are filled by init() from the application context, not by the
	 * constructor, so they stay null until loadData() runs.
	 */
	private PurchaseOrderDataSheetFactory orderDataSheetFactory;
	private OrderEventFactory orderEventFactory;
	private PurchaseOrderDataSheetRepository purchaseOrderDataSheetRepository;
	private OrderLineDataSheetRepository orderLineDataSheetRepository;
	private PartyRepository partyRepository;
	private ValmeNexLocale locale;

	/** savedPurchaseOrders List of the names of saved purchase orders. */
	private List<String> savedPurchaseOrders= new ArrayList<String>();

	/**
	 * Constructor
	 *
	 * @param sourcePath
	 * @param schemaPath
	 */
	public OrderDataLoader(String sourcePath, String schemaPath)
	{
		super(sourcePath, schemaPath);
		// Inherited flag set for every instance; this loader persists each data sheet and order
		// line it creates through the repositories.
		resultInPersistentObjects= true;
	}

	/**
	 * Runs at the start of every loadData() call, so the fields are looked up again on each load.
	 * The default locale fetched here is the one used to parse order line quantities.
	 */
	private void init()
	{
		purchaseOrderDataSheetRepository= applicationContext.getRepository(PurchaseOrderDataSheetRepository.class);
		partyRepository= applicationContext.getRepository(PartyRepository.class);
		orderDataSheetFactory= applicationContext.getEntityFactory(PurchaseOrderDataSheetFactory.class);
		orderLineDataSheetRepository= applicationContext.getRepository(OrderLineDataSheetRepository.class);
		orderEventFactory= applicationContext.getEntityFactory(OrderEventFactory.class);
		locale= applicationContext.getInternalizationContext().getDefaultLocale();
	}

	/**
	 * This method implements the functionality described by the super class. Override this
	 * method if it is necessary.
	 */
	@Override
	public void loadData()
	{
		// The base class load runs first; the document is read through getDocument() only after it
		// returns.
		super.loadData();

		init();

		Document doc= getDocument();
		Element root= doc.getRootElement();

		// A sequence of the order elements
		Iterator<Element> i= root.elementIterator(ROOT_ELEMENT);

		// loop through each order
		while (i.hasNext())
		{
			Element orderElement= i.next();

			// Each order has its own try block, so a failure is logged and the loop continues with
			// the next order. Units of work already finished for earlier orders, or for earlier
			// steps of this order, are not undone.
			try
			{
				// get purchaser and vendor in one unit of work
				DefaultUnitOfWork work= new DefaultUnitOfWork(true);
				// Purchaser and vendor are looked up in one shared unit of work. It is finished
				// before the data sheet gets its own unit of work.
				Party<?> purchaser= processPurchaser(work, orderElement);
				Party<?> vendor= processVendor(work, orderElement);
				work.finish();

				// The order is skipped without any log entry when either party is not found or the
				// order is not marked as a purchase order.
				if (vendor != null && purchaser != null && isPurchaseOrder(orderElement))
				{
					// The result is null when the factory returns null, or when an exception,
					// logged inside the call, kept the sheet from being added.
					PurchaseOrderDataSheet orderDataSheet= processOrderBaseData(orderElement, purchaser, vendor);
					if (orderDataSheet != null)
					{
						// Lines are added before the status is applied. Each line and the status
						// update finish their own unit of work.
						processOrderLines(orderElement, orderDataSheet);
						processOrderState(orderElement, orderDataSheet);
					}
				}
			}
			catch (Exception e)
			{
				logError(e, orderElement.getText());
			}
		}
	}

	/**
	 * Get the purchaser party.
	 * 
	 *
	 * @param work The unit of work.
	 * @param orderElement The XML element.
	 * @return The purchaser.
	 */
	private Party<?> processPurchaser(UnitOfWork work, Element orderElement)
	{
		// Returns null when the name text is empty or no party has that name. When several parties
		// share the name, the first one returned by the repository is used.
		Party<?> purchaser= null;

		Element purchaserNameElement= orderElement.element(PURCHASER_NAME_ELEMENT);
		String purchaserName= purchaserNameElement.getText();
		if (purchaserName != null && !"".equals(purchaserName))
		{
			List<Party> partiesWithPurchaserName= partyRepository.findPartiesByPartyName(work, purchaserName);
			if (partiesWithPurchaserName != null && partiesWithPurchaserName.size() > 0)
			{
				// only one is allowed
				purchaser= partiesWithPurchaserName.get(0);
			}
		}

		return purchaser;
	}

	/**
	 * Get the vendor party.
	 * 
	 *
	 * @param work The unit of work.
	 * @param orderElement The XML element.
	 * @return The vendor.
	 */
	private Party<?> processVendor(UnitOfWork work, Element orderElement)
	{
		// Returns null when the name text is empty or no party has that name. When several parties
		// share the name, the first one returned by the repository is used.
		Party<?> vendor= null;

		Element vendorNameElement= orderElement.element(VENDOR_NAME_ELEMENT);
		String vendorName= vendorNameElement.getText();
		if (vendorName != null && !"".equals(vendorName))
		{
			List<Party> partiesWithVendorName= partyRepository.findPartiesByPartyName(work, vendorName);
			if (partiesWithVendorName != null && partiesWithVendorName.size() > 0)
			{
				// only one is allowed
				vendor= partiesWithVendorName.get(0);
			}
		}

		return vendor;
	}

	/**
	 * Process the order base data: initiator, contact person, termsAndConditions.
	 * Individual transaction for every order (vendor - purchaser pair).
	 *
	 * @param orderElement The XML element.
	 * @param purchaser The purchaser of the order.
	 * @param vendor The vendor of the order.
	 */
	private PurchaseOrderDataSheet processOrderBaseData(Element orderElement, Party<?> purchaser,
			Party<?> vendor)
	{
		PurchaseOrderDataSheet orderDataSheet= null;

		// One unit of work covers the initiator, contact person, terms, receivers, sales agent and
		// the addOrder call. The finally block finishes it even when an exception is logged.
		UnitOfWork work= new DefaultUnitOfWork(true);
		try
		{
			orderDataSheet= createPurchaseOrderDataSheet(vendor, purchaser);
			if (orderDataSheet != null)
			{
				processOrderInitiator(work, orderElement, orderDataSheet);
				processContactPerson(work, orderElement, orderDataSheet);
				processTermsAndCondition(work, orderElement, orderDataSheet);
				processOrderReceiver(work, orderElement, orderDataSheet);
				processPaymentReceiver(work, orderElement, orderDataSheet);
				processSalesAgent(work, orderElement, orderDataSheet);
				purchaseOrderDataSheetRepository.addOrder(work, orderDataSheet);
				// The name is recorded only when addOrder returns without an exception.
				savedPurchaseOrders.add(orderDataSheet.getName());
				logSuccess(purchaser.getName());
			}
		}
		catch (Exception e)
		{
			logError(e, purchaser.getName());
			orderDataSheet= null;
		}
		finally
		{
			work.finish();
		}

		return orderDataSheet;
	}

	/**
	 * If the order state is not initializing it generates and accepts the adequat event.
	 *
	 * @param orderElement The order element.
	 * @param orderDataSheet The order data sheet.
	 * @throws LifecycleEventTransitionException
	 * @throws LifecycleEventProcessingException
	 */
	private void processOrderState(Element orderElement, PurchaseOrderDataSheet orderDataSheet)
			throws LifecycleEventTransitionException, LifecycleEventProcessingException
	{
		// The orderStatus element is optional; if it is absent or empty, the order keeps the state
		// the factory gave it and no update is made.
		Element orderStatusNameElement= orderElement.element(ORDER_STATUS_ELEMENT);
		if (orderStatusNameElement != null)
		{
			String orderStatusName= orderStatusNameElement.getText();
			if (orderStatusName != null && !"".equals(orderStatusName))
			{
				// A status text that matches none of the names below fires no event, but the sheet
				// is still updated. INITIALIZING likewise fires no event.
				DefaultUnitOfWork work= new DefaultUnitOfWork(true);
				if (orderStatusName.equals(OrderStatusName.INITIALIZING.toString()))
				{
					// nothing to do
				}
				else if (orderStatusName.equals(OrderStatusName.OPEN.toString()))
				{
					createAndProcessOpenEvent(orderDataSheet);
				}
				else if (orderStatusName.equals(OrderStatusName.CANCELLED.toString()))
				{
					// The cancel and close helpers first open the order and then apply their own
					// event. CANCELLED therefore runs open then cancel, and CLOSED runs open then
					// close, each event accepted and then processed.
					createAndProcessCancelEvent(orderDataSheet);
				}
				else if (orderStatusName.equals(OrderStatusName.CLOSED.toString()))
				{
					createAndProcessCloseEvent(orderDataSheet);
				}
				purchaseOrderDataSheetRepository.update(work, orderDataSheet);
				work.finish();
			}
		}
	}

	/**
	 * Generates an open event and accepts it by the order.
	 *
	 * @param orderDataSheet The order data sheet.
	 * @throws LifecycleEventTransitionException
	 * @throws LifecycleEventProcessingException
	 */
	private void createAndProcessOpenEvent(PurchaseOrderDataSheet orderDataSheet)
			throws LifecycleEventTransitionException, LifecycleEventProcessingException
	{
		// create open event
		OpenEvent openEvent= orderEventFactory.createOpenEvent(orderDataSheet.getOrder().getOrderidentifier(),
				new PartySignature());

		// order accept event
		orderDataSheet.getOrder().acceptEvent(openEvent);

		// order process event
		orderDataSheet.getOrder().processLifecycleEvent();
	}

	/**
	 * Generates an cancel event and accepts it by the order.
	 *
	 * @param orderDataSheet The order data sheet.
	 * @throws LifecycleEventTransitionException
	 * @throws LifecycleEventProcessingException
	 */
	private void createAndProcessCancelEvent(PurchaseOrderDataSheet orderDataSheet)
			throws LifecycleEventTransitionException, LifecycleEventProcessingException
	{
		// create open event
		createAndProcessOpenEvent(orderDataSheet);

		// create cancel event
		CancelEvent cancelEvent= orderEventFactory.createCancelEvent(orderDataSheet.getOrder().getOrderidentifier(),
				new PartySignature(), "");

		// order accept event
		orderDataSheet.getOrder().acceptEvent(cancelEvent);

		// order process event
		orderDataSheet.getOrder().processLifecycleEvent();
	}

	/**
	 * Generates an close event and accepts it by the order.
	 *
	 * @param orderDataSheet The order data sheet.
	 * @throws LifecycleEventTransitionException
	 * @throws LifecycleEventProcessingException
	 */
	private void createAndProcessCloseEvent(PurchaseOrderDataSheet orderDataSheet)
			throws LifecycleEventTransitionException, LifecycleEventProcessingException
	{
		// create open event
		createAndProcessOpenEvent(orderDataSheet);

		// create close event
		CloseEvent closeEvent= orderEventFactory.createCloseEvent(orderDataSheet.getOrder().getOrderidentifier(),
				new PartySignature());

		// order accept event
		orderDataSheet.getOrder().acceptEvent(closeEvent);

		// order process event
		orderDataSheet.getOrder().processLifecycleEvent();
	}

	/**
	 * Process order lines
	 *
	 * @param orderElement
	 * @param orderDataSheet
	 * @throws Exception 
	 */
	private void processOrderLines(Element orderElement, PurchaseOrderDataSheet orderDataSheet) throws Exception
	{
		// A sequence of the order line elements
		Element orderLinesElement= orderElement.element(ORDER_LINES_ELEMENT);
		Iterator<Element> i= orderLinesElement.elementIterator(ORDER_LINE_ELEMENT);

		// A line is skipped without a log entry when its productTypeIdentifier or numberOrdered
		// element is missing or has empty text.
		while (i.hasNext())
		{
			Element orderLineElement= i.next();
			if (orderLineElement != null)
			{
				Element productTypeIdentifierElement= orderLineElement.element(PRODUCT_TYPE_IDENTIFIER_ELEMENT);
				if (productTypeIdentifierElement != null)
				{
					String productTypeIdentifierStr= productTypeIdentifierElement.getText();

					if (productTypeIdentifierStr != null && !"".equals(productTypeIdentifierStr))
					{
						Element numberOrderedElement= orderLineElement.element(NUMBER_ORDERED_ELEMENT);
						if (numberOrderedElement != null)
						{
							String numberOrderedQuantityStr= numberOrderedElement.getText();

							if (numberOrderedQuantityStr != null && !"".equals(numberOrderedQuantityStr))
							{
								// if we arrived here we can try add an order line to the order
								Order order= orderDataSheet.getOrder();
								ProductIdentifier productIdentifier= new ProductIdentifier(productTypeIdentifierStr);
								// The quantity text is parsed with the application's default
								// locale, so number formatting in the file must match that locale.
								Quantity numberOrdered= Quantity.parse(numberOrderedQuantityStr, locale);

								OrderLineDataSheet orderLineDataSheet= orderDataSheetFactory.addOrderLine(
										order.getOrderidentifier(), productIdentifier, numberOrdered);

								// A null result from the factory means the line is not persisted.
								if (orderLineDataSheet != null)
								{
									// Each line is persisted in its own unit of work. An exception
									// here leaves the remaining lines and the status unprocessed,
									// while lines already added stay saved.
									DefaultUnitOfWork work= new DefaultUnitOfWork(true);
									orderLineDataSheetRepository.addOrderLine(work, orderLineDataSheet);
									work.finish();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Process order initiator.
	 *
	 * @param orderElement The order element.
	 * @param orderDataSheet The data sheet of the purchase order.
	 */
	private void processOrderInitiator(UnitOfWork work, Element orderElement, PurchaseOrderDataSheet orderDataSheet)
	{
		// The element is optional. The stored value is the matched party's id as a string, not its
		// name; an unmatched name leaves the initiator unset.
		Element orderInitiatorNameElement= orderElement.element(ORDER_INITIATOR_NAME_ELEMENT);
		if (orderInitiatorNameElement != null)
		{
			String orderInitiatorName= orderInitiatorNameElement.getText();
			if (orderInitiatorName != null && !"".equals(orderInitiatorName))
			{
				Party<?> orderInitiator= null;
				List<Party> partiesWithOrderInitiatorName= partyRepository.findPartiesByPartyName(work,
						orderInitiatorName);
				// id should be unique
				if (partiesWithOrderInitiatorName != null && partiesWithOrderInitiatorName.size() > 0)
				{
					// only one is allowed
					orderInitiator= partiesWithOrderInitiatorName.get(0);
				}

				if (orderInitiator != null)
				{
					orderDataSheet.setOrderInitiator(orderInitiator.getId().toString());
				}
			}
		}
	}

	/**
	 * Process termsAndConditions.
	 *
	 * @param orderElement The order element.
	 * @param orderDataSheet The data sheet of the purchase order.
	 */
	private void processTermsAndCondition(UnitOfWork work, Element orderElement, PurchaseOrderDataSheet orderDataSheet)
	{
		// The element is optional; non-empty text is stored exactly as written.
		Element termsAndConditionsElement= orderElement.element(TERMS_AND_CONDITIONS_ELEMENT);
		if (termsAndConditionsElement != null)
		{
			String termsAndConditions= termsAndConditionsElement.getText();
			if (termsAndConditions != null && !"".equals(termsAndConditions))
			{
				orderDataSheet.setTermsAndConditions(termsAndConditions);
			}
		}
	}

	/**
	 * Process contact person.
	 *
	 * @param orderElement The order element.
	 * @param orderDataSheet The data sheet of the purchase order.
	 */
	private void processContactPerson(UnitOfWork work, Element orderElement, PurchaseOrderDataSheet orderDataSheet)
	{
		// The element is optional. The stored value is the matched party's id as a string; an
		// unmatched name leaves the contact person unset.
		Element contactPersonNameElement= orderElement.element(CONTACT_PERSON_NAME_ELEMENT);
		if (contactPersonNameElement != null)
		{
			String contactPersonName= contactPersonNameElement.getText();
			if (contactPersonName != null && !"".equals(contactPersonName))
			{
				Party<?> contactPerson= null;
				List<Party> partiesWithContactPersonName= partyRepository.findPartiesByPartyName(work,
						contactPersonName);
				// id should be unique
				if (partiesWithContactPersonName != null && partiesWithContactPersonName.size() > 0)
				{
					// only one is allowed
					contactPerson= partiesWithContactPersonName.get(0);
				}

				if (contactPerson != null)
				{
					orderDataSheet.setContactPerson(contactPerson.getId().toString());
				}
			}
		}
	}

	/**
	 * Process the deliveryReceiver.
	 *
	 * @param work The actual unit of work.
	 * @param orderElement The order element in the xml.
	 * @param orderDataSheet The datasheet of the order to manipulate.
	 */
	private void processOrderReceiver(UnitOfWork work, Element orderElement, PurchaseOrderDataSheet orderDataSheet)
	{
		Element orderReceiverNameElement= orderElement.element(ORDER_RECEIVER_NAME_ELEMENT);
		if (orderReceiverNameElement != null)
		{
			String orderReceiverName= orderReceiverNameElement.getText();
			if (orderReceiverName != null && !"".equals(orderReceiverName))
			{
				String deliveryInstruction= null;
				Element deliveryInstructionElement= orderElement.element(DELIVERY_INSTRUCTION_ELEMENT);
				if (deliveryInstructionElement != null)
				{
					deliveryInstruction= deliveryInstructionElement.getText();
				}

				Party<?> deliveryReceiver= null;
				List<Party> partiesWithDeliveryReceiverName= partyRepository.findPartiesByPartyName(work,
						orderReceiverName);
				// id should be unique
				if (partiesWithDeliveryReceiverName != null && partiesWithDeliveryReceiverName.size() > 0)
				{
					// only one is allowed
					deliveryReceiver= partiesWithDeliveryReceiverName.get(0);
				}

				if (deliveryReceiver != null)
				{
					orderDataSheet.setOrderReceiver(deliveryReceiver.getId().toString(), deliveryInstruction);
				}
			}
		}
	}

	/**
	 * Process the payment receiver.
	 *
	 * @param work The actual unit of work.
	 * @param orderElement The order element in the xml.
	 * @param orderDataSheet The datasheet of the order to manipulate.
	 */
	private void processPaymentReceiver(UnitOfWork work, Element orderElement, PurchaseOrderDataSheet orderDataSheet)
	{
		Element paymentReceiverNameElement= orderElement.element(PAYMENT_RECEIVER_NAME_ELEMENT);
		if (paymentReceiverNameElement != null)
		{
			String paymentReceiverName= paymentReceiverNameElement.getText();
			if (paymentReceiverName != null && !"".equals(paymentReceiverName))
			{
				Party<?> paymentReceiver= null;
				List<Party> partiesWithPaymentReceiverName= partyRepository.findPartiesByPartyName(work,
						paymentReceiverName);
				// id should be unique
				if (partiesWithPaymentReceiverName != null && partiesWithPaymentReceiverName.size() > 0)
				{
					// only one is allowed
					paymentReceiver= partiesWithPaymentReceiverName.get(0);
				}

				if (paymentReceiver != null)
				{
					orderDataSheet.setPaymentReceiver(paymentReceiver.getId().toString());
				}
			}
		}
	}

	/**
	 * Process the salesAgent.
	 *
	 * @param work The actual unit of work.
	 * @param orderElement The order element in the xml.
	 * @param orderDataSheet The datasheet of the order to manipulate.
	 */
	private void processSalesAgent(UnitOfWork work, Element orderElement, PurchaseOrderDataSheet orderDataSheet)
	{
		Element salesAgentNameElement= orderElement.element(SALES_AGENT_NAME_ELEMENT);
		if (salesAgentNameElement != null)
		{
			String salesAgentName= salesAgentNameElement.getText();
			if (salesAgentName != null && !"".equals(salesAgentName))
			{
				Party<?> salesAgent= null;
				List<Party> partiesWithSalesAgentName= partyRepository.findPartiesByPartyName(work, salesAgentName);
				// id should be unique
				if (partiesWithSalesAgentName != null && partiesWithSalesAgentName.size() > 0)
				{
					// only one is allowed
					salesAgent= partiesWithSalesAgentName.get(0);
				}

				if (salesAgent != null)
				{
					orderDataSheet.setSalesAgent(salesAgent.getId().toString());
				}
			}
		}
	}

	/**
	 * Create a purchase order data sheet by the factory.
	 * 
	 *
	 * @param vendor Who sell the products.
	 * @param purchaser The person which ordered the products.
	 * @return The new purchase order data sheet.
	 */
	private PurchaseOrderDataSheet createPurchaseOrderDataSheet(Party<?> vendor, Party<?> purchaser)
	{
		return orderDataSheetFactory.create(vendor, purchaser);
	}

	/**
	 * Decides if the order represented by the argument is a purchase order or not.
	 * 
	 *
	 * @param orderElement The element in the xml document.
	 * @return True if the order is a purchase order, false otherwise.
	 */
	private boolean isPurchaseOrder(Element orderElement)
	{
		Element isPurchaseOrderElement= orderElement.element(IS_PURCHASE_ORDER_ELEMENT);
		String isPurchaseOrderStr= isPurchaseOrderElement.getText();
		// The match ignores case. For example, "YES", "Y" and "True" give true, while "1", "no"
		// and empty text give false.
		boolean isPurchaseOrder= ("true".equals(isPurchaseOrderStr.toLowerCase())
				|| "y".equals(isPurchaseOrderStr.toLowerCase()) || "yes".equals(isPurchaseOrderStr.toLowerCase()));

		return isPurchaseOrder;
	}

	/**
	 * Get the list of the saved purchase orders names.
	 *
	 * @return List of the names of the saved purchase order data sheets.
	 */
	public List<String> getSavedPurchaseOrders()
	{
		// This is the internal list itself, and it is never cleared, so names accumulate across
		// repeated loadData() calls.
		return savedPurchaseOrders;
	}

	/**
	 * Log a success message.
	 *
	 * @param name The purchasers name.
	 */
	private void logSuccess(String name)
	{
		log.debug("OrderDataLoader - load order of purchaser: " + name + " was success");
	}

	/**
	 * Log an error message.
	 *
	 * @param e The occured exception.
	 * @param purchaserName The name of the purchaser.
	 */
	private void logError(Exception e, String purchaserName)
	{
		// Every failure writes two error entries, each carrying the stack trace.
		log.error("OrderDataLoader - FAILED to load order of purchaser: " + purchaserName, e);
		log.error("OrderDataLoader - Error: " + e.getMessage(), e);
	}

}
