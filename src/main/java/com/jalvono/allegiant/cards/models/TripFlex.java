/*
 * Holds six string values that tie an ancillary item to a journey and a flight. Getters, setters
 * and Parcelable support let it pass between Android components.
 */
package com.jalvono.allegiant.cards.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TripFlex implements Parcelable {
	private String journeyId;
	private String flightId;
	private String ancillaryType;
	private String confirmationNumber;
	private String requiredItems;
	private String id;

	/**
	 * Reads in the order flightId, journeyId, requiredItems, confirmationNumber, ancillaryType,
	 * id, which differs from the declaration order. writeToParcel must keep exactly this sequence,
	 * or values land in the wrong fields.
	 */
	public TripFlex(Parcel in) {
		this.flightId = in.readString();
		this.journeyId = in.readString();
		this.requiredItems = in.readString();
		this.confirmationNumber = in.readString();
		this.ancillaryType = in.readString();
		this.id = in.readString();
	}

	public String getAncillaryType() {
		return ancillaryType;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public String getFlightId() {
		return flightId;
	}

	public String getId() {
		return id;
	}

	public String getJourneyId() {
		return journeyId;
	}

	public String getRequiredItems() {
		return requiredItems;
	}

	public void setAncillaryType(String ancillaryType) {
		this.ancillaryType = ancillaryType;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public void setFlightId(String flightId) {
		this.flightId = flightId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJourneyId(String journeyId) {
		this.journeyId = journeyId;
	}

	public void setRequiredItems(String requiredItems) {
		this.requiredItems = requiredItems;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Same order as read in TripFlex(Parcel)
		dest.writeString(flightId);
		dest.writeString(journeyId);
		dest.writeString(requiredItems);
		dest.writeString(confirmationNumber);
		dest.writeString(ancillaryType);
		dest.writeString(id);
	}

	/**
	 * No-arg constructor that leaves all six fields null until the setters run.
	 */
	public TripFlex() {
	}

	/**
	 * Static CREATOR that Android uses to rebuild TripFlex instances and arrays from a parcel.
	 */
	public static final Parcelable.Creator<TripFlex> CREATOR = new Parcelable.Creator<TripFlex>() {
		public TripFlex createFromParcel(Parcel in) {
			return new TripFlex(in);
		}

		public TripFlex[] newArray(int size) {
			return new TripFlex[size];
		}
	};
}
