/*
 * Plain mutable holder pairing an id string with a vehicle reservation; setters store values
 * unchecked and nothing is parceled.
 */
package com.jalvono.allegiant.cards.models;

public class GroundTransportation {
	private String dataId;
	private VehicleReservation vehicleReservation;

	public String getDataId() {
		return dataId;
	}

	public VehicleReservation getVehicleReservation() {
		return vehicleReservation;
	}

	public void setDataId(final String dataId) {
		this.dataId = dataId;
	}

	public void setVehicleReservation(final VehicleReservation vehicleReservation) {
		this.vehicleReservation = vehicleReservation;
	}
}
