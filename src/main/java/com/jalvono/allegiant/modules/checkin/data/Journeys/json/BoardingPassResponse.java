/*
 * Models a boarding-pass reply: a flight id plus one BoardingPassInfo per passenger. Each entry
 * holds display data for the pass, such as cities, airports, gate, seat, zone, barcode and image.
 * It also carries bag and priority flags and a list of JSON Ssr objects.
 * Ssr_BoardingPass.jsonToEntity reads that Ssr list to build its stored special service requests.
 * The outer list field is named boardingPassResults, while its accessors are getInfo and setInfo.
 * A mapper that binds by field therefore uses the field name, not the accessor name.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.ArrayList;
import java.util.List;

public class BoardingPassResponse {

	String flightId;
	/**
	 * This is null until it is set or filled by deserialization.
	 */
	List<BoardingPassInfo> boardingPassResults;
	
	public String getFlightId() {
		return flightId;
	}
	
	/**
	 * When the field is null, each call returns a fresh empty list that is not stored. Anything
	 * added to that list is lost, and the field stays null.
	 */
	public List<BoardingPassInfo> getInfo() {
	   return boardingPassResults == null ? new ArrayList<BoardingPassInfo>() : boardingPassResults;
	}
	
	public void setFlightId(String flightId) {
		this.flightId = flightId;
	}
	
	public void setInfo(List<BoardingPassInfo> info) {
		this.boardingPassResults = info;
	}
	
	/**
	 * A static nested class, so instances need no enclosing BoardingPassResponse.
	 */
	public static class BoardingPassInfo {
		String ancillaryType;
		String arriveCityState;
		String barcodeData;
		String boardDateTime;
		String boardingPassImage;
		String boardingSequence;
		/**
		 * The count is kept as text, so a caller that needs a number must parse it.
		 */
		String checkedInBagCount;
		/**
		 * These four flags are primitives, so any that are never set read as false.
		 */
		boolean hasCarryOn;
		boolean hasPriorityBoarding;
		boolean precheckIndidcatorEnabled;
		boolean exitRow;
		String departCityState;
		String departDateLocal;
		String departingAirportCode;
		String destinationAirportCode;
		String firstName;
		String flightNumber;
		String gateNumber;
		String itineraryNbr;
		String lastName;
		String paxNum;
		String seat;
		/**
		 * This starts as an empty list, so getSsrs returns non-null unless setSsrs stored null.
		 */
		List<Ssr> ssrs = new ArrayList<Ssr>();
		String terminalNumber;
		String travelerId;
		String zone;
		
		public String getAncillaryType() {
         return ancillaryType;
      }

      public String getArriveCityState() {
         return arriveCityState;
      }

      public String getBarcodeData() {
         return barcodeData;
      }

      public String getBoardDateTime() {
         return boardDateTime;
      }

      public String getBoardingPassImage() {
         return boardingPassImage;
      }

      public String getBoardingSequence() {
         return boardingSequence;
      }

      public String getCheckedInBagCount() {
         return checkedInBagCount;
      }

      public String getDepartCityState() {
         return departCityState;
      }

      public String getDepartDateLocal() {
         return departDateLocal;
      }

      public String getDepartingAirportCode() {
         return departingAirportCode;
      }

      public String getDestinationAirportCode() {
         return destinationAirportCode;
      }

      /**
       * Reads the primitive flag, which is false unless it was set.
       */
      public boolean getExitRow() {
         return exitRow;
      }

      public String getFirstName() {
         return firstName;
      }

      public String getFlightNumber() {
         return flightNumber;
      }

      public String getGateNumber() {
         return gateNumber;
      }

      public boolean getHasCarryOn() {
         return hasCarryOn;
      }

      public boolean getHasPriorityBoarding() {
         return hasPriorityBoarding;
      }

      public String getItineraryNbr() {
         return itineraryNbr;
      }

      public String getLastName() {
         return lastName;
      }

      public String getPaxNum() {
         return paxNum;
      }

      public String getSeat() {
         return seat;
      }

      public List<Ssr> getSsrs() {
         return ssrs;
      }

      public String getTerminalNumber() {
         return terminalNumber;
      }

      public String getTravelerId() {
         return travelerId;
      }

      public String getZone() {
         return zone;
      }

      public boolean isPrecheckIndidcatorEnabled() {
         return precheckIndidcatorEnabled;
      }

      public void setAncillaryType(final String ancillaryType) {
         this.ancillaryType = ancillaryType;
      }

      public void setArriveCityState(final String arriveCityState) {
         this.arriveCityState = arriveCityState;
      }

      public void setBarcodeData(final String barcodeData) {
         this.barcodeData = barcodeData;
      }

      public void setBoardDateTime(final String boardDateTime) {
         this.boardDateTime = boardDateTime;
      }

      public void setBoardingPassImage(final String boardingPassImage) {
         this.boardingPassImage = boardingPassImage;
      }

      public void setBoardingSequence(final String boardingSequence) {
         this.boardingSequence = boardingSequence;
      }

      public void setCheckedInBagCount(final String checkedInBagCount) {
         this.checkedInBagCount = checkedInBagCount;
      }

      public void setDepartCityState(final String departCityState) {
         this.departCityState = departCityState;
      }

      public void setDepartDateLocal(final String departDateLocal) {
         this.departDateLocal = departDateLocal;
      }

      public void setDepartingAirportCode(final String departingAirportCode) {
         this.departingAirportCode = departingAirportCode;
      }

      public void setDestinationAirportCode(final String destinationAirportCode) {
         this.destinationAirportCode = destinationAirportCode;
      }

      /**
       * The parameter is a boxed Boolean that is unboxed on assignment. Passing null throws
       * NullPointerException.
       */
      public void setExitRow(final Boolean exitRow) {
         this.exitRow = exitRow;
      }

      public void setFirstName(final String firstName) {
         this.firstName = firstName;
      }

      public void setFlightNumber(final String flightNumber) {
         this.flightNumber = flightNumber;
      }

      public void setGateNumber(final String gateNumber) {
         this.gateNumber = gateNumber;
      }

      public void setHasCarryOn(final boolean hasCarryOn) {
         this.hasCarryOn = hasCarryOn;
      }

      public void setHasPriorityBoarding(final boolean hasPriorityBoarding) {
         this.hasPriorityBoarding = hasPriorityBoarding;
      }

      public void setItineraryNbr(final String itineraryNbr) {
         this.itineraryNbr = itineraryNbr;
      }

      public void setLastName(final String lastName) {
         this.lastName = lastName;
      }

      public void setPaxNum(final String paxNum) {
         this.paxNum = paxNum;
      }

      public void setPrecheckIndidcatorEnabled(final boolean precheckIndidcatorEnabled) {
         this.precheckIndidcatorEnabled = precheckIndidcatorEnabled;
      }

      public void setSeat(final String seat) {
         this.seat = seat;
      }

      /**
       * The list is stored as given, including null, which replaces the empty default.
       */
      public void setSsrs(final List<Ssr> ssrs) {
         this.ssrs = ssrs;
      }

      public void setTerminalNumber(final String terminalNumber) {
         this.terminalNumber = terminalNumber;
      }

      public void setTravelerId(final String travelerId) {
         this.travelerId = travelerId;
      }

      public void setZone(final String zone) {
         this.zone = zone;
      }
	}
}
