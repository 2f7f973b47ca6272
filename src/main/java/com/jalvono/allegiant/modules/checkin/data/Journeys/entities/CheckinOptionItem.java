/*
 * Stores one check-in option in the "checkinoptionitem" table: its type, code, cost and quantity,
 * each optionally linked to a traveler and to a flight. CartItem.findCheckinOptionItem selects
 * among these items by type and quantity.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.math.BigDecimal;

@DatabaseTable(tableName = "checkinoptionitem")
public class CheckinOptionItem {

	@DatabaseField(generatedId = true)
	Integer id;

	/**
	 * ORMLite stores enums by constant name by default, so renaming a TravelerOptionType constant
	 * breaks matching with rows already stored.
	 */
	@DatabaseField
	private TravelerOptionType type;

	/**
	 * Both foreign links may be null, so an item can belong to a traveler, a flight, both or
	 * neither. foreignAutoRefresh loads each linked object when the row is read.
	 */
	@DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true)
	private TravelerDetails travelerDetails;

	@DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true)
	private FlightDetails flightDetails;

	@DatabaseField
	private BigDecimal cost;

	@DatabaseField
	private String code;

	/**
	 * Defaults to 1 for new instances, and that is the quantity findCheckinOptionItem must be
	 * asked for unless it is changed.
	 */
	@DatabaseField
	private int quantity = 1;

	public CheckinOptionItem() {
		// Default constructor
	}

	public String getCode() {
		return code;
	}

	public BigDecimal getCost() {
		return cost;
	}

	public FlightDetails getFlightDetails() {
		return flightDetails;
	}

	public Integer getId() {
		return id;
	}

	public int getQuantity() {
		return quantity;
	}

	public TravelerDetails getTravelerDetails() {
		return travelerDetails;
	}

	public TravelerOptionType getType() {
		return type;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	public void setFlightDetails(FlightDetails flightDetails) {
		this.flightDetails = flightDetails;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setTravelerDetails(TravelerDetails travelerDetails) {
		this.travelerDetails = travelerDetails;
	}

	public void setType(TravelerOptionType type) {
		this.type = type;
	}
}
