/*
 * Holds one car rental booking tied to a journey, exposed through plain getters and setters. It
 * records the vendor, vehicle class and description, image URLs, pickup and drop-off times, and
 * capacity limits. Unlike the two Parcelable models above, it has no parcel support and no equals
 * or hashCode, so two instances compare by identity. Nothing here validates or links the fields;
 * for example, pickup and drop-off are not checked against each other.
 */
package com.jalvono.allegiant.cards.models;

public class VehicleReservation {
	private String category;
	private String confirmationNumber;
	private String vendorName;
	/**
	 * Stored as a long, whereas Traveler and TripFlex keep journeyId as a String, so matching
	 * records across them needs a conversion.
	 */
	private long journeyId;
	/**
	 * Pickup and drop-off are kept as unparsed strings. Any date parsing or time-zone handling is
	 * left to callers.
	 */
	private String dropOffDateLocal;
	private String vehicleImageURL;
	private String transmission;
	private String vendorImageURL;
	/**
	 * maxBags and maxPaxAllowed are primitives, so an unset value reads as 0 rather than null.
	 */
	private int maxBags;
	private String pickupDateLocal;
	private String vehicleDescription;
	private boolean airConditioned;
	private String type;
	private String vehicleClassName;
	private long vehicleResId;
	private int maxPaxAllowed;

	public String getCategory() {
		return category;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public String getDropOffDateLocal() {
		return dropOffDateLocal;
	}

	public long getJourneyId() {
		return journeyId;
	}

	public int getMaxBags() {
		return maxBags;
	}

	public int getMaxPaxAllowed() {
		return maxPaxAllowed;
	}

	public String getPickupDateLocal() {
		return pickupDateLocal;
	}

	public String getTransmission() {
		return transmission;
	}

	public String getType() {
		return type;
	}

	public String getVehicleClassName() {
		return vehicleClassName;
	}

	public String getVehicleDescription() {
		return vehicleDescription;
	}

	public String getVehicleImageURL() {
		return vehicleImageURL;
	}

	public long getVehicleResId() {
		return vehicleResId;
	}

	public String getVendorImageURL() {
		return vendorImageURL;
	}

	public String getVendorName() {
		return vendorName;
	}

	public boolean isAirConditioned() {
		return airConditioned;
	}

	/**
	 * airConditioned is a primitive boolean, so it reads false until this setter runs.
	 */
	public void setAirConditioned(boolean airConditioned) {
		this.airConditioned = airConditioned;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public void setDropOffDateLocal(String dropOffDateLocal) {
		this.dropOffDateLocal = dropOffDateLocal;
	}

	public void setJourneyId(long journeyId) {
		this.journeyId = journeyId;
	}

	public void setMaxBags(int maxBags) {
		this.maxBags = maxBags;
	}

	public void setMaxPaxAllowed(int maxPaxAllowed) {
		this.maxPaxAllowed = maxPaxAllowed;
	}

	public void setPickupDateLocal(String pickupDateLocal) {
		this.pickupDateLocal = pickupDateLocal;
	}

	public void setTransmission(String transmission) {
		this.transmission = transmission;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVehicleClassName(String vehicleClassName) {
		this.vehicleClassName = vehicleClassName;
	}

	public void setVehicleDescription(String vehicleDescription) {
		this.vehicleDescription = vehicleDescription;
	}

	public void setVehicleImageURL(String vehicleImageURL) {
		this.vehicleImageURL = vehicleImageURL;
	}

	public void setVehicleResId(long vehicleResId) {
		this.vehicleResId = vehicleResId;
	}

	public void setVendorImageURL(String vendorImageURL) {
		this.vendorImageURL = vendorImageURL;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
}
