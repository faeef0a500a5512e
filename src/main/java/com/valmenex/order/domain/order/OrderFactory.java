/*
 * Builds purchase and sales orders and their lines. It only lets an order be deleted or have its
 * lines added, changed or removed while the order's status is INITIALIZING. A new order gets both
 * parties as PartySummary values and an identifier from the order identifier factory bean. That
 * identity is checked for collisions, and the purchaser's PurchaserRole price type becomes the
 * order's applied price type. createOrderLine later reads that price type to choose each line's
 * unit price, and attaches a TaxOnLine found from the product's taxation type. deleteOrder,
 * findPurchaserRole and createOrderLine each open a DefaultUnitOfWork and finish it before
 * returning.
 */
package com.valmenex.order.domain.order;

import com.valmenex.application.configuration.domain.ValmeNexApplicationComponent;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.uniqueidentifier.domain.PrefixedIncNumberedIdFactory;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicy;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicyRepository;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.PartyRole;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.party.domain.PartySummaryFactory;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.party.partytype.domain.PartyType;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericFactory;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.user_session.domain.UserRequestManager;

import java.util.Set;

/**
 * applicationContext, determineRepository and checkEntityIdentityCollition are inherited. Each
 * repository is fetched inside the method that needs it rather than kept in a field.
 */
public class OrderFactory extends GenericFactory<Order> {
	
	private static final int PURCHASE_ORDER_TYPE = 0;
	private static final int SALES_ORDER_TYPE = 1;
	
	/**
	 * Role type name looked up for every new PurchaserRole. PURCHASER_ROLE_NAME is the separate
	 * name given to the role instance itself.
	 */
	public final static String PURCHASER_ROLE_TYPE_NAME = "Purchaser";
	public final static String PURCHASER_ROLE_NAME = "Purchaser";
	
	/**
	 * Initialized from the inherited applicationContext when the factory is constructed.
	 * createOrder uses it to turn both parties into the summaries stored on the order.
	 */
	protected PartySummaryFactory partySummaryFactory 
									= applicationContext.getEntityFactory(PartySummaryFactory.class);
	
		
	/**
	 * Returns null when either party is null. Otherwise the cast matches because createOrder
	 * builds a PurchaseOrder for PURCHASE_ORDER_TYPE.
	 */
	public PurchaseOrder createPurchaseOrder(Party<?> vendor, Party<?> purchaser){
		return (PurchaseOrder)createOrder(vendor, purchaser, PURCHASE_ORDER_TYPE);
	}
	
	public SalesOrder createSalesOrder(Party<?> vendor, Party<?> purchaser){
		return (SalesOrder)createOrder(vendor, purchaser, SALES_ORDER_TYPE);
	}

	/**
	 * Returns null unless both parties are non-null. The identifier is set before
	 * checkOrderIdentity so the identity check sees it. If the purchaser's role has no price type,
	 * the order's applied price type is left untouched, and createOrderLine then falls back to
	 * each product's default price.
	 */
	private Order createOrder(Party<?> vendor, Party<?> purchaser, int orderType){
		Order order = null;
		
		if (null != vendor && null != purchaser){
			PartySummary vendorSummary = partySummaryFactory.createPartySummary(vendor);
			PartySummary purchaserSummary = partySummaryFactory.createPartySummary(purchaser);
			
			switch (orderType) {
			case PURCHASE_ORDER_TYPE:
				order = new PurchaseOrder(vendorSummary, purchaserSummary);
				break;
			
			case SALES_ORDER_TYPE:
				order = new SalesOrder(vendorSummary, purchaserSummary);
				break;
			}
			
			OrderIdentifier newIdentifier = createNewOrderIdentifier();
						
			order.setOrderidentifier(newIdentifier);
			
			checkOrderIdentity(order);
			
			PriceType purchaserDefaultPriceType = getDefaultPriceTypeByPurchaser(purchaser);
			
			if (null != purchaserDefaultPriceType){
				order.setAppliedPriceType(purchaserDefaultPriceType);
			}
		}
		return order;
	}
	
	/**
	 * Returns the deleted order, or null when no order matches the identifier, in which case
	 * nothing is deleted. Any status other than INITIALIZING throws InvalidOperationByOrderStatus
	 * naming DELETE_ORDER.
	 */
	public Order deleteOrder(OrderIdentifier orderIdentifier) throws InvalidOperationByOrderStatus {
		Order order = null;
		
		DefaultUnitOfWork uoW = new DefaultUnitOfWork(true); 
		
		OrderRepository orderRepository = (OrderRepository)determineRepository(Order.class);
		
		order = orderRepository.findOrderByOrderIdentifier(uoW, orderIdentifier);
		
		if (null != order){
			
			OrderStatus status = order.getStatusObject();
			
			// Status names are ints compared with the enum ordinal, so reordering OrderStatusName
			// constants changes which stored value counts as INITIALIZING.
			if (status.getOrderStatusName() != OrderStatusName.INITIALIZING.ordinal()){
				// Finished here because the throw skips the finish call further down.
				uoW.finish();
				throw new InvalidOperationByOrderStatus(orderIdentifier, 
												status.getOrderStatusNameString(),
												OrderOperationName.DELETE_ORDER.toString());
			}
			orderRepository.delete(uoW, order);
		}
		
		uoW.finish();
		
		return order;
	}
	
	/**
	 * Reloads the party by id and returns the first PurchaserRole found in its role set. It
	 * returns null if the party is not found or has no such role. The argument must be non-null
	 * because its id is read first.
	 */
	public PurchaserRole findPurchaserRole(Party<?> party) {
		
		System.out.println("Finding PURCHASERROLE ...");
		
		PurchaserRole purchaserRole = null;
		
		PartyRepository partyRepository = (PartyRepository)determineRepository(Party.class);
		
		DefaultUnitOfWork uoW = new DefaultUnitOfWork(true);
		
		party = partyRepository.findPartyById(uoW, party.getId());
		
		if (null != party){
			Set<PartyRole> roles = party.getRoles();
			
			System.out.println("Party -"+party.getPartyName().getName()+"- has roles: "+roles.size());
			
			for (PartyRole role : roles){
				if (role instanceof PurchaserRole){
					purchaserRole = (PurchaserRole)role;
					break;
				}		
			}
			
			// This early return must finish the unit of work itself.
			if (null == purchaserRole){
				uoW.finish();
				return purchaserRole;
			}
			
			System.out.println("PURCHASERROLE found: "+(null != purchaserRole));
			
			PriceType appliedPriceType = (null != purchaserRole) ? purchaserRole.getAppliedPriceType() : null;
			
			System.out.println("APPLIEDPRICETYPE found: "+(null != appliedPriceType));
			
		}
		uoW.finish();
		
		return purchaserRole;
	}
	
	public PurchaserRole addPurchaserRole(Party<?> party, PriceType appliedPriceType) {
				
		PurchaserRole purchaserRole = createPurchaserRole(party.getType(), appliedPriceType);
				
		party.addPartyRole(purchaserRole);
		
		return purchaserRole;
	}
	
	/**
	 * The role gets the fixed name and the role type found by PURCHASER_ROLE_TYPE_NAME.
	 * appliedPriceType must be non-null because its name is read for the log line.
	 */
	public PurchaserRole createPurchaserRole(PartyType partyType, PriceType appliedPriceType) {
		
		String partyRoleName = PURCHASER_ROLE_NAME;
		
		PartyRoleTypeRepository partyRoleTypeRepository = (PartyRoleTypeRepository)determineRepository(PartyRoleType.class);
				
		PartyRoleType purchaserRoleType = partyRoleTypeRepository.findByName(PURCHASER_ROLE_TYPE_NAME);
		
		PurchaserRole purchaserRole = null;
		
		purchaserRole = new PurchaserRole(partyRoleName, purchaserRoleType);
		
		purchaserRole.setAppliedPriceType(appliedPriceType);
		
		System.out.println("Set applied price type: "
					+appliedPriceType.getName()
					+" for PurchaserRole");
		
		return purchaserRole;
	}
	
	public DeliveryReceiver createDeliveryReceiver(Party<?> party, String deliveryInstructions){
		return new DeliveryReceiver(party, deliveryInstructions);
	}
	
	/**
	 * The status check runs before the unit of work opens, so that throw needs no finish. An
	 * unknown product identifier returns null and leaves the order unchanged. A zero quantity
	 * makes the OrderLine constructor throw, and the catch finishes the unit of work before
	 * rethrowing.
	 */
	public OrderLine createOrderLine(Order order, ProductIdentifier productIdentifier, Quantity numberOrdered) 
			throws InvalidQuantityOrderedException, InvalidOperationByOrderStatus{
		
		OrderLine orderLine = null;
		
		OrderStatus status = order.getStatusObject();
		
		if (status.getOrderStatusName() != OrderStatusName.INITIALIZING.ordinal()){
			throw new InvalidOperationByOrderStatus(order.getOrderidentifier(), 
											status.getOrderStatusNameString(),
											OrderOperationName.ADD_ORDER_LINE.toString());
		}
		
		ProductTypeRepository productTypeRepository = (ProductTypeRepository)determineRepository(ProductType.class);
		
		DefaultUnitOfWork uoW = new DefaultUnitOfWork(true);
		
		try {
			ProductType productType = productTypeRepository.findProductTypeByProductIdentifier(uoW, productIdentifier);
			
			if (null != productType){
			
				orderLine = new OrderLine(productIdentifier, numberOrdered);
				
				// The line identifier factory is given the order's identifier text, so the order
				// must already have an identifier, as orders from createOrder do.
				orderLine.setOrderlineidentifier(createNewOrderLineIdentifier(order.getOrderidentifier().getIdentifier()));
				
				PriceType appliedPriceType = order.getAppliedPriceType();
				
				Price appliedPrice = null;
						
				// Example: an order carrying a price type takes the product's current price for
				// that type even if the product also has a default price. If the chosen price is
				// null, the line's unit price stays unset.
				if (null != appliedPriceType){
					appliedPrice = productType.getCurrentPriceFor(appliedPriceType);
					
					System.out.println("Purchaser's applied price is used based on price type: "+appliedPriceType.getName());
					
				}else{
					appliedPrice = productType.getDefaultPrice();
					
					if (null != appliedPrice){
						System.out.println("Product type "+productType.getIdentifier().getIdentifier()
											+" 's default price is set to OrderLine: "
											+appliedPrice.getAmount().getAmount());
					}
				}
				
				if (null != appliedPrice){	
					orderLine.setUnitPrice(appliedPrice.getAmount());
				}
					
				// No TaxOnLine is added when the product has no taxation type or no policy matches
				// it.
				TaxOnLine taxOnLine = createTaxOnLine(productType);
				
				//Add TaxOnLine to OrderLine
				if (null != taxOnLine){
					orderLine.addTaxOnLine(taxOnLine);
				}
				
				//Add OrderLine to Order
				order.addOrderLine(orderLine);
			}
		} catch (InvalidQuantityOrderedException e) {
			// Only InvalidQuantityOrderedException is caught, so this finish covers just that
			// path.
			uoW.finish();
			throw e;
		}
		
		uoW.finish();
		
		return orderLine;
	}
	
	/**
	 * Rejects the change unless the order is INITIALIZING. setNumberOrdered then throws for a zero
	 * amount and keeps the old quantity.
	 */
	public OrderLine updateOrderLineNumberOrdered(Order order, OrderLine orderLine, Quantity numberOrdered) 
			throws InvalidOperationByOrderStatus, InvalidQuantityOrderedException{
		
		OrderStatus status = order.getStatusObject();
			
		if (status.getOrderStatusName() != OrderStatusName.INITIALIZING.ordinal()){
			throw new InvalidOperationByOrderStatus(order.getOrderidentifier(), 
					status.getOrderStatusNameString(),
					OrderOperationName.UPDATE_ORDER_LINE.toString());
		} 
		
		orderLine.setNumberOrdered(numberOrdered);
		
		return orderLine;
	}
	
	public void removeOrderLine(Order order, OrderLine orderLine) throws InvalidOperationByOrderStatus{
		
		OrderStatus status = order.getStatusObject();
		
		if (status.getOrderStatusName() != OrderStatusName.INITIALIZING.ordinal()){
			throw new InvalidOperationByOrderStatus(order.getOrderidentifier(), 
											status.getOrderStatusNameString(),
											OrderOperationName.REMOVE_ORDER_LINE.toString());
		} 
		order.removeOrderLine(orderLine);
	}
	
	/**
	 * Copies the matching policy's type and rate into a new TaxOnLine. This lookup runs without a
	 * unit of work.
	 */
	public TaxOnLine createTaxOnLine(ProductType productType) {
		
		TaxOnLine taxOnLine = null;
		
		String taxationType = productType.getTaxationType();
				
		if (null != taxationType){
			
			SalesTaxPolicyRepository salesTaxRepository = (SalesTaxPolicyRepository)determineRepository(SalesTaxPolicy.class);
			
			SalesTaxPolicy taxPolicy = salesTaxRepository.findByType(taxationType);
			
			if (null != taxPolicy){
				System.out.println(" SalesTaxPolicy found: "+taxationType);
				
				taxOnLine = new TaxOnLine(taxPolicy.getTaxationType(), taxPolicy.getTaxationRate());
								
			}else{
				System.out.println(" SalesTaxPolicy not found: "+taxationType);
			}
		}
		return taxOnLine;
	}
	
	/**
	 * Fetches the factory bean from the current request's application context and gives it that
	 * context before asking for an identifier. The bean's result must be an OrderIdentifier for
	 * the cast.
	 */
	private OrderIdentifier createNewOrderIdentifier(){
		
		OrderIdentifier newIdentifier = null;
						
		ValmeNexContext applicationContext = UserRequestManager.getInstance().getApplicationContext();
		PrefixedIncNumberedIdFactory orderIdentifierFactory = 
				(PrefixedIncNumberedIdFactory) applicationContext.getBean(ValmeNexApplicationComponent.ORDER_IDENTIFIER_FACTORY.getComponentId());
		orderIdentifierFactory.setApplicationContext(applicationContext);
		newIdentifier = (OrderIdentifier)orderIdentifierFactory.createNewIdentifier();
		
		return newIdentifier;
	}
	
	/**
	 * Same steps as createNewOrderIdentifier, except the factory is passed the owning order's
	 * identifier string.
	 */
	private OrderLineIdentifier createNewOrderLineIdentifier(String orderIdentifierStr){
		
		OrderLineIdentifier newIdentifier = null;
		
		ValmeNexContext applicationContext = UserRequestManager.getInstance().getApplicationContext();
		PrefixedIncNumberedIdFactory orderLineIdentifierFactory = 
				(PrefixedIncNumberedIdFactory) applicationContext.getBean(ValmeNexApplicationComponent.ORDER_LINE_IDENTIFIER_FACTORY.getComponentId());
		orderLineIdentifierFactory.setApplicationContext(applicationContext);
		newIdentifier = (OrderLineIdentifier)orderLineIdentifierFactory.createNewIdentifier(orderIdentifierStr);
		
		return newIdentifier;
	}
	
	private void checkOrderIdentity(Order newOrder){
		OrderIdentity<?> orderIdentity = newOrder.getDefaultIdentity();
    	checkEntityIdentityCollition(orderIdentity);
	}
	
	/**
	 * Null when the purchaser has no PurchaserRole or the role carries no price type.
	 */
	private PriceType getDefaultPriceTypeByPurchaser(Party<?> purchaser){
				
		PriceType appliedPriceType = null;
		
		PurchaserRole purchaserRole = findPurchaserRole(purchaser);
		
		if (null != purchaserRole){
			System.out.println("PURCHASERROLE is not null");
			
			appliedPriceType = purchaserRole.getAppliedPriceType();
			
			System.out.println("PURCHASERROLE's applied price type not null: "+(null != appliedPriceType));
		}
		
		return appliedPriceType;
	}
	
}
