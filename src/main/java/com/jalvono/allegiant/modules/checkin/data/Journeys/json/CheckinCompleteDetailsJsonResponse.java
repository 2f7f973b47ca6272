/*
 * Carries one flight id and a list of per-traveler check-in results. Each item holds names, flight
 * and airport codes, the departure date, gate, terminal, zone, seat, bag count, boarding flags and
 * a boarding-pass image string. All values are plain fields with accessors, and nothing is
 * validated or converted; dates, bag counts and passenger numbers stay as text.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.ArrayList;
import java.util.List;

public class CheckinCompleteDetailsJsonResponse {
	
	String flightId;
	/**
	 * Starts as an empty list, so a freshly built response yields an empty list rather than null;
	 * setInfo replaces the list by reference, so a null passed there is returned as given.
	 */
	List<CheckinCompleteInfoItem> info = new ArrayList<CheckinCompleteInfoItem>();

	
	public String getFlightId() {
		return flightId;
	}

	public void setFlightId(String flightId) {
		this.flightId = flightId;
	}

	public List<CheckinCompleteInfoItem> getInfo() {
		return info;
	}

	public void setInfo(List<CheckinCompleteInfoItem> info) {
		this.info = info;
	}

	/**
	 * This is a non-static inner class, so creating one with new requires an enclosing
	 * CheckinCompleteDetailsJsonResponse instance.
	 */
	public class CheckinCompleteInfoItem {
		
		String travelerId;
		String firstName;
		String lastName;
		String flightNumber;
		String departingAirportCode;
		String destinationAirportCode;
		String departDateLocal;
		/**
		 * Primitive booleans default to false when never set, so a missing value cannot be told
		 * apart from a false one.
		 */
		boolean hasPriorityBoarding;
		boolean hasCarryOn;
		String terminalNumber;
		String gateNumber;
		String zone;
		/**
		 * Held as a String, so callers must parse it themselves before doing any arithmetic with
		 * it.
		 */
		String checkedInBagCount;
		String boardingPassImage;
		String seat;
		String paxNum;
		public String getTravelerId() {
			return travelerId;
		}
		public void setTravelerId(String travelerId) {
			this.travelerId = travelerId;
		}
		public String getFirstName() {
			return firstName;
		}
		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}
		public String getLastName() {
			return lastName;
		}
		public void setLastName(String lastName) {
			this.lastName = lastName;
		}
		public String getFlightNumber() {
			return flightNumber;
		}
		public void setFlightNumber(String flightNumber) {
			this.flightNumber = flightNumber;
		}
		public String getDepartingAirportCode() {
			return departingAirportCode;
		}
		public void setDepartingAirportCode(String departingAirportCode) {
			this.departingAirportCode = departingAirportCode;
		}
		public String getDestinationAirportCode() {
			return destinationAirportCode;
		}
		public void setDestinationAirportCode(String destinationAirportCode) {
			this.destinationAirportCode = destinationAirportCode;
		}
		public String getDepartDateLocal() {
			return departDateLocal;
		}
		public void setDepartDateLocal(String departDateLocal) {
			this.departDateLocal = departDateLocal;
		}
		/**
		 * These return a primitive, so the result is never null, unlike the boxed flags in
		 * CartItemJson.
		 */
		public boolean getHasPriorityBoarding() {
			return hasPriorityBoarding;
		}
		public void setHasPriorityBoarding(boolean hasPriorityBoarding) {
			this.hasPriorityBoarding = hasPriorityBoarding;
		}
		public boolean getHasCarryOn() {
			return hasCarryOn;
		}
		public void setHasCarryOn(boolean hasCarryOn) {
			this.hasCarryOn = hasCarryOn;
		}
		public String getTerminalNumber() {
			return terminalNumber;
		}
		public void setTerminalNumber(String terminalNumber) {
			this.terminalNumber = terminalNumber;
		}
		public String getGateNumber() {
			return gateNumber;
		}
		public void setGateNumber(String gateNumber) {
			this.gateNumber = gateNumber;
		}
		public String getZone() {
			return zone;
		}
		public void setZone(String zone) {
			this.zone = zone;
		}
		public String getCheckedInBagCount() {
			return checkedInBagCount;
		}
		public void setCheckedInBagCount(String checkedInBagCount) {
			this.checkedInBagCount = checkedInBagCount;
		}
		public String getBoardingPassImage() {
			return boardingPassImage;
		}
		public void setBoardingPassImage(String boardingPassImage) {
			this.boardingPassImage = boardingPassImage;
		}
		public String getSeat() {
			return seat;
		}
		public void setSeat(String seat) {
			this.seat = seat;
		}
		public String getPaxNum() {
			return paxNum;
		}
		public void setPaxNum(String paxNum) {
			this.paxNum = paxNum;
		}
		
		
	}
}
