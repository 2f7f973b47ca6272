/*
 * Holds one flight's status as plain strings (airports, flight number, overall depart and arrive
 * times, plus separate departure and arrival blocks of status, scheduled, scheduled UTC, estimated
 * and actual times) and lets Android pass it between components as a Parcelable. The getters and
 * setters only read and write fields, with no checks or conversion. writeToParcel writes all
 * seventeen fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. Parcels carry no field names, so any field added, removed or
 * moved must be changed in both methods together.
 */
package com.jalvono.allegiant.modules.flightstatus.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flight status details for a single flight: airports, flight number and the
 * departure and arrival times and statuses.
 */
public class FlightStatusResult implements Parcelable {

	// Airports and flight
	private String	departAirportCode;
	private String	arriveAirportCode;
	private String	departAirportName;
	private String	arriveAirportName;
	private String	flightNumber;
	private String	departTime;
	private String	arrivalTime;
	// Departure Part
	private String	departureStatus;
	private String	departureScheduledTime;
	/**
	 * Kept as its own string next to departureScheduledTime; nothing here derives one from the
	 * other, so each must be set separately.
	 */
	private String	departureScheduledUTC;
	private String	departureEstimatedTime;
	private String	departureActualTime;
	// arrival Part
	private String	arrivalStatus;
	private String	arrivalScheduledTime;
	private String	arrivalScheduledUTC;
	private String	arrivalEstimatedTime;
	private String	arrivalActualTime;

	/**
	 * Leaves every field null until setters fill it; null fields still parcel correctly, because
	 * Parcel.writeString accepts null and readString returns it.
	 */
	public FlightStatusResult() {
		super();
	}
	public String getArrivalActualTime() {
		return arrivalActualTime;
	}
	public String getArrivalEstimatedTime() {
		return arrivalEstimatedTime;
	}
	public String getArrivalScheduledTime() {
		return arrivalScheduledTime;
	}
	public String getArrivalScheduledUTC() {
		return arrivalScheduledUTC;
	}
	public String getArrivalStatus() {
		return arrivalStatus;
	}
	public String getArrivalTime() {
		return arrivalTime;
	}
	public String getArriveAirportCode() {
		return arriveAirportCode;
	}
	public String getArriveAirportName() {
		return arriveAirportName;
	}
	public String getDepartAirportCode() {
		return departAirportCode;
	}
	public String getDepartAirportName() {
		return departAirportName;
	}
	public String getDepartTime() {
		return departTime;
	}
	public String getDepartureActualTime() {
		return departureActualTime;
	}
	public String getDepartureEstimatedTime() {
		return departureEstimatedTime;
	}
	public String getDepartureScheduledTime() {
		return departureScheduledTime;
	}
	public String getDepartureScheduledUTC() {
		return departureScheduledUTC;
	}
	public String getDepartureStatus() {
		return departureStatus;
	}
	public String getFlightNumber() {
		return flightNumber;
	}
	public void setArrivalActualTime(String arrivalActualTime) {
		this.arrivalActualTime = arrivalActualTime;
	}
	public void setArrivalEstimatedTime(String arrivalEstimatedTime) {
		this.arrivalEstimatedTime = arrivalEstimatedTime;
	}
	public void setArrivalScheduledTime(String arrivalScheduledTime) {
		this.arrivalScheduledTime = arrivalScheduledTime;
	}
	public void setArrivalScheduledUTC(String arrivalScheduledUTC) {
		this.arrivalScheduledUTC = arrivalScheduledUTC;
	}
	public void setArrivalStatus(String arrivalStatus) {
		this.arrivalStatus = arrivalStatus;
	}
	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}
	public void setArriveAirportCode(String arriveAirportCode) {
		this.arriveAirportCode = arriveAirportCode;
	}
	public void setArriveAirportName(String arriveAirportName) {
		this.arriveAirportName = arriveAirportName;
	}
	public void setDepartAirportCode(String departAirportCode) {
		this.departAirportCode = departAirportCode;
	}
	public void setDepartAirportName(String departAirportName) {
		this.departAirportName = departAirportName;
	}
	public void setDepartTime(String departTime) {
		this.departTime = departTime;
	}
	public void setDepartureActualTime(String departureActualTime) {
		this.departureActualTime = departureActualTime;
	}
	public void setDepartureEstimatedTime(String departureEstimatedTime) {
		this.departureEstimatedTime = departureEstimatedTime;
	}
	public void setDepartureScheduledTime(String departureScheduledTime) {
		this.departureScheduledTime = departureScheduledTime;
	}
	public void setDepartureScheduledUTC(String departureScheduledUTC) {
		this.departureScheduledUTC = departureScheduledUTC;
	}
	public void setDepartureStatus(String departureStatus) {
		this.departureStatus = departureStatus;
	}
	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		  // This order is the parcel layout: departure block before arrival block, and within each
		  // block status, scheduled, scheduled UTC, estimated, actual.
		  dest.writeString(departAirportCode);  
		  dest.writeString(arriveAirportCode);
		  dest.writeString(departAirportName);

		  dest.writeString(arriveAirportName);

		  dest.writeString(flightNumber);
		  dest.writeString(departTime);
		  dest.writeString(arrivalTime);

		  dest.writeString(departureStatus);
		  dest.writeString(departureScheduledTime);

		  dest.writeString(departureScheduledUTC);

		  dest.writeString(departureEstimatedTime);
		  dest.writeString(departureActualTime);

		  dest.writeString(arrivalStatus);
		  dest.writeString(arrivalScheduledTime);

		  dest.writeString(arrivalScheduledUTC);

		  dest.writeString(arrivalEstimatedTime);
		  dest.writeString(arrivalActualTime);
		 
	}
	@Override
	public int describeContents() {
		 // Returning 0 tells Android the parcel holds no special objects such as file descriptors,
		 // which holds here since only strings are written.
		 return 0;
	}
	/**
	 * Android finds this through the public static final field named CREATOR when it rebuilds
	 * instances, so the name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<FlightStatusResult> CREATOR = new Parcelable.Creator<FlightStatusResult>() {
         @Override
         public FlightStatusResult createFromParcel(Parcel in) {
             return new FlightStatusResult(in); 
         }

          @Override
          public FlightStatusResult[] newArray(int size) {
              // Returns an array of the requested size with every slot null; Android fills it when
              // unparcelling arrays.
              return new FlightStatusResult[size];
          }
        };

	
		
        /**
         * Reads must mirror writeToParcel one for one; for example, swapping the first two reads
         * would silently turn a depart code into the arrive code and the reverse.
         */
        public FlightStatusResult(Parcel in) {  
        	departAirportCode = in.readString();
        	arriveAirportCode = in.readString();
        	departAirportName = in.readString();
        	arriveAirportName = in.readString();
        	flightNumber = in.readString();
        	departTime = in.readString();
        	arrivalTime = in.readString();

        	departureStatus = in.readString();
        	departureScheduledTime = in.readString();
        	departureScheduledUTC = in.readString();
        	departureEstimatedTime = in.readString();
        	departureActualTime = in.readString();

        	arrivalStatus = in.readString();
        	arrivalScheduledTime = in.readString();
        	arrivalScheduledUTC = in.readString();
        	arrivalEstimatedTime = in.readString();
        	arrivalActualTime = in.readString();
        }

		
	
}
