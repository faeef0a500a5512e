package com.valmenex.product.domain.productinstance;

import com.valmenex.fundamental_types.domain.TimePoint;

/**
 * A szolgáltatás egy termék dolog.
 */
public class ServiceInstance extends ProductInstance {
	
	
	/**
	 * Delivery status of the service
	 */
	private ServiceDeliveryStatus servicedeliverystatus;
	
	
	/**
	 * Real start time of the service delivery
	 */
	private TimePoint start;
	
	/**
	 * Real end time of the service delivery
	 */
	private TimePoint end;
	
	/**
	 * Scheduled start time of the service delivery
	 */
	private TimePoint scheduledStart;
	
	/**
	 * Scheduled end time of the service delivery
	 */
	private TimePoint scheduledEnd;
	
	
	/**
	 * Holds null until the setter is called.
	 */
	public ServiceDeliveryStatus getServicedeliverystatus() {
		return servicedeliverystatus;
	}

	public void setServicedeliverystatus(ServiceDeliveryStatus theServicedeliverystatus) {
		servicedeliverystatus = theServicedeliverystatus;
	}

	public TimePoint getStart() {
		return start;
	}

	/**
	 * Real and scheduled times are stored separately. Nothing here keeps start before end or ties
	 * them to the delivery status.
	 */
	public void setStart(TimePoint theStart) {
		start = theStart;
	}

	public TimePoint getEnd() {
		return end;
	}

	public void setEnd(TimePoint theEnd) {
		end = theEnd;
	}

	public TimePoint getScheduledStart() {
		return scheduledStart;
	}

	public void setScheduledStart(TimePoint theScheduledStart) {
		scheduledStart = theScheduledStart;
	}

	public TimePoint getScheduledEnd() {
		return scheduledEnd;
	}

	public void setScheduledEnd(TimePoint theScheduledEnd) {
		scheduledEnd = theScheduledEnd;
	}

	public void getServiceDeliveryStatus() {
		return ;
	}

}
