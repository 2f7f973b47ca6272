/*
 * Records a traveler's cart choices in the "cartitem" table: priority boarding, carry-on, checked
 * bag count and seat, each row linked to a TravelerDetails. Its static helper picks a
 * CheckinOptionItem by option type and quantity.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "cartitem")
public class CartItem {

	@DatabaseField(generatedId = true)
	Integer id;

	/**
	 * canBeNull = false declares the traveler column non-null. foreignAutoRefresh loads the full
	 * TravelerDetails whenever this row is read.
	 */
	@DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
	private TravelerDetails travelerDetails;

	@DatabaseField
	private Boolean hasPriorityBoarding;

	@DatabaseField
	private Boolean hasCarryOnBag;

	/**
	 * Primitive int, so a row whose bag count was never set stores 0.
	 */
	@DatabaseField
	private int checkedBags;

	@DatabaseField
	private String selectedSeat;

	public CartItem() {
		// Default constructor
	}

	/**
	 * Walks the collection in order and returns the first item whose type equals the given type
	 * and whose quantity matches exactly. It returns null when nothing matches, including for an
	 * empty collection. Example: asking for quantity 2 skips an item of the same type with
	 * quantity 1.
	 */
	public static CheckinOptionItem findCheckinOptionItem(Collection<CheckinOptionItem> checkinOptionItems, TravelerOptionType type, int quantity) {
		for (CheckinOptionItem item : checkinOptionItems) {
			if (item.getType().equals(type) && item.getQuantity() == quantity) {
				return item;
			}
		}

		return null;
	}

	public int getCheckedBags() {
		return checkedBags;
	}

	public Boolean getHasCarryOnBag() {
		return hasCarryOnBag;
	}

	public boolean getHasPriorityBoarding() {
		return hasPriorityBoarding;
	}

	public Integer getId() {
		return id;
	}

	public String getSelectedSeat() {
		return selectedSeat;
	}

	public TravelerDetails getTravelerDetails() {
		return travelerDetails;
	}

	public void setCheckedBags(int checkedBags) {
		this.checkedBags = checkedBags;
	}

	public void setHasCarryOnBag(Boolean hasCarryOnBag) {
		this.hasCarryOnBag = hasCarryOnBag;
	}

	public void setHasPriorityBoarding(Boolean hasPriorityBoarding) {
		this.hasPriorityBoarding = hasPriorityBoarding;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSelectedSeat(String selectedSeat) {
		this.selectedSeat = selectedSeat;
	}

	public void setTravelerDetails(TravelerDetails travelerDetails) {
		this.travelerDetails = travelerDetails;
	}
}
