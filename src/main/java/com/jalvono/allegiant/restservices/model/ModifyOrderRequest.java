/*
 * Holds a booking change request: traveler name, order, itinerary and flight identifiers, a
 * quote-only flag, a user profile, a list of flight changes and their total cost. addFlightChange
 * and removeFlightChange keep totalCost in step with the list by adding or subtracting each
 * change's quoted price. The list and total are created on first read, so a new instance starts
 * with an empty list and a total of 0.00.
 */
package com.jalvono.allegiant.restservices.model;

import com.jalvono.allegiant.modules.deals.model.UserProfile;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * This holds the data to modify a booking
 */
public class ModifyOrderRequest {

	private String firstName;
	private List<FlightChange> flightChanges;
	private String flightId;
	private String itnNumber;
	private String lastName;
	private String orderId;
	private boolean quoteOnly;
	private BigDecimal totalCost;
	/**
	 * Starts as a new profile, so getUserProfile returns non-null unless setUserProfile is given
	 * null.
	 */
	private UserProfile userProfile = new UserProfile();

	/**
	 * Goes through getTotalCost, so a null total is first replaced by 0.00 before the addition.
	 */
	private void addToTotalCost(BigDecimal value) {

		setTotalCost(getTotalCost().add(value));
	}

	private void subtractToTotalCost(BigDecimal value) {

		setTotalCost(getTotalCost().subtract(value));
	}

	/**
	 * A change already present by equals is skipped along with its price, so it is never counted
	 * twice: adding one quoted at 25.50 twice to an empty request leaves the total at 25.50.
	 */
	public void addFlightChange(FlightChange flightChange) {

		if (!getFlightChanges().contains(flightChange)) {

			addToTotalCost(flightChange.getQuotedPriceValue());

			getFlightChanges().add(flightChange);
		}
	}

	public String getFirstName() {

		return firstName;
	}

	/**
	 * Returns the first change whose type and traveler id both match, or null when none does.
	 */
	public FlightChange getFlightChange(FlightChangeType changeType, String travelerId) {

		for (FlightChange fc : getFlightChanges()) {

			if (fc.getChangeType().equals(changeType)) {

				if (fc.getTravelerId().equals(travelerId)) {

					return fc;
				}
			}
		}

		return null;
	}

	public List<FlightChange> getFlightChanges() {

		if (this.flightChanges == null) {

			this.flightChanges = new ArrayList<FlightChange>();
		}

		return this.flightChanges;
	}

	/**
	 * Returns a new list, so the caller can remove entries from the request while looping over it.
	 */
	public List<FlightChange> getFlightChangesForType(FlightChangeType type) {

		ArrayList<FlightChange> list = new ArrayList<FlightChange>();

		for (FlightChange fc : getFlightChanges()) {

			if (fc.getChangeType().equals(type)) {

				list.add(fc);
			}
		}

		return list;
	}

	public String getFlightId() {

		return flightId;
	}

	public String getItnNumber() {

		return itnNumber;
	}

	public String getLastName() {

		return lastName;
	}

	public String getOrderId() {

		return orderId;
	}

	/**
	 * A null total becomes 0.00 here, which lets the add and subtract helpers work on a fresh
	 * instance.
	 */
	public BigDecimal getTotalCost() {
		
		if (totalCost == null) {
			
			totalCost = new BigDecimal("0.00");
		}

		return totalCost;
	}

	public UserProfile getUserProfile() {

		return this.userProfile;
	}

	public boolean isQuoteOnly() {

		return quoteOnly;
	}

	public void removeAllFlightChangesByType(FlightChangeType type) {

		// Loops over the copy from getFlightChangesForType, because removing from the live list
		// while iterating it would throw ConcurrentModificationException.
		for (FlightChange fc : getFlightChangesForType(type)) {

			removeFlightChange(fc);
		}
	}

	public void removeFlightChange(FlightChange flightChange) {

		int index = getFlightChanges().indexOf(flightChange);

		if (index >= 0) {

			// Subtracts the price of the stored entry found by indexOf, so the total drops by
			// exactly what was added for it: 25.50 back to 0.00 in the example above.
			subtractToTotalCost(getFlightChanges().get(index).getQuotedPriceValue());

			getFlightChanges().remove(index);
		}
	}

	public void setFirstName(String firstName) {

		this.firstName = firstName;
	}

	/**
	 * Replaces the list as given; totalCost is not recomputed from it.
	 */
	public void setFlightChanges(List<FlightChange> flightChanges) {

		this.flightChanges = flightChanges;
	}

	public void setFlightId(String flightId) {

		this.flightId = flightId;
	}

	public void setItnNumber(String itnNumber) {

		this.itnNumber = itnNumber;
	}

	public void setLastName(String lastName) {

		this.lastName = lastName;
	}

	public void setOrderId(String orderId) {

		this.orderId = orderId;
	}

	public void setQuoteOnly(boolean quoteOnly) {

		this.quoteOnly = quoteOnly;
	}

	public void setTotalCost(BigDecimal totalCost) {

		this.totalCost = totalCost;
	}

	public void setUserProfile(UserProfile userProfile) {

		this.userProfile = userProfile;
	}
}
