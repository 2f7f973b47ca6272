/*
 * Maps a boarding pass to the "boardingpass" table through ORMLite, with BoardingPassDaoImpl as
 * its DAO class. jsonToEntity builds an unsaved instance from a parsed response record plus a
 * flight id from the caller, and the getters and setters give ORMLite and callers access to the
 * fields. The natural ordering uses paxNum, while BoardingPassNameComparator orders by name
 * instead. Column names default to the field names, so renaming a field changes its database
 * column.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.cards.dao.BoardingPassDaoImpl;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse;

@DatabaseTable(tableName = "boardingpass", daoClass = BoardingPassDaoImpl.class)
public class BoardingPass implements Comparable<BoardingPass> {

	/**
	 * Boxed, so an unsaved instance holds null; ORMLite fills in the generated key under the
	 * column "_id" when the row is created.
	 */
	@DatabaseField(generatedId = true, columnName = "_id")
	Integer id;
	@DatabaseField
	private String travelerId;
	@DatabaseField
	private String seat;
	@DatabaseField
	private String terminalNumber;
	/**
	 * Stored as text rather than a number, so any arithmetic on it must parse the value first.
	 */
	@DatabaseField
	private String checkedInBagCount;
	@DatabaseField
	private String itineraryNbr;
	@DatabaseField
	private String zone;
	/**
	 * This field name is also the column name; isPreCheckIndicator and setPreCheckIndicator reach
	 * it under a different name.
	 */
	@DatabaseField
	private boolean precheckIndidcatorEnabled;
	@DatabaseField
	private String gateNumber;
	@DatabaseField
	private String boardDateTime;
	@DatabaseField
	private String boardingPassImage;
	@DatabaseField
	private String boardingSequence;
	@DatabaseField
	private String flightNumber;
	@DatabaseField
	private boolean exitRow;
	@DatabaseField
	private boolean hasCarryOn;
	@DatabaseField
	private String firstName;
	/**
	 * jsonToEntity sets this from its second argument, not from the response record.
	 */
	@DatabaseField
	private String flightId;
	@DatabaseField
	private String lastName;
	@DatabaseField
	private String departDateLocal;
	@DatabaseField
	private String departingAirportCode;
	@DatabaseField
	private String destinationAirportCode;
	@DatabaseField
	private boolean hasPriorityBoarding;
	/**
	 * When built by jsonToEntity it holds the same value as travelerId; it is the only key
	 * compareTo uses.
	 */
	@DatabaseField
	private String paxNum;
	@DatabaseField
	private String arriveCityState;
	@DatabaseField
	private String departCityState;
	/**
	 * jsonToEntity fills this from the response's ancillary type, not from a response field of the
	 * same name.
	 */
	@DatabaseField
	private String bofaUserStatus;

	/**
	 * ORMLite needs this no-arg constructor to instantiate rows it reads from the database.
	 */
	public BoardingPass() {

	}// end default constructor

	/**
	 * Copies each response field onto a new instance one to one, with three exceptions: flightId
	 * comes from the argument, paxNum repeats the traveler id, and bofaUserStatus takes the
	 * ancillary type. The returned entity keeps a null id until it is saved. A null response
	 * record throws NullPointerException at the first getter call.
	 */
	public static BoardingPass jsonToEntity(BoardingPassResponse.BoardingPassInfo boardingPassJsonDato, String flightId) {

		BoardingPass boardingpassEntry = new BoardingPass();

		boardingpassEntry.setTravelerId(boardingPassJsonDato.getTravelerId());
		boardingpassEntry.setFirstName(boardingPassJsonDato.getFirstName());
		boardingpassEntry.setLastName(boardingPassJsonDato.getLastName());
		boardingpassEntry.setFlightNumber(boardingPassJsonDato.getFlightNumber());
		boardingpassEntry.setDepartingAirportCode(boardingPassJsonDato.getDepartingAirportCode());
		boardingpassEntry.setDestinationAirportCode(boardingPassJsonDato.getDestinationAirportCode());
		boardingpassEntry.setDepartDateLocal(boardingPassJsonDato.getDepartDateLocal());
		boardingpassEntry.setHasPriorityBoarding(boardingPassJsonDato.getHasPriorityBoarding());
		boardingpassEntry.setHasCarryOn(boardingPassJsonDato.getHasCarryOn());
		boardingpassEntry.setTerminalNumber(boardingPassJsonDato.getTerminalNumber());
		boardingpassEntry.setGateNumber(boardingPassJsonDato.getGateNumber());
		boardingpassEntry.setZone(boardingPassJsonDato.getZone());
		boardingpassEntry.setCheckedInBagCount(boardingPassJsonDato.getCheckedInBagCount());
		boardingpassEntry.setBoardingPassImage(boardingPassJsonDato.getBoardingPassImage());
		boardingpassEntry.setSeat(boardingPassJsonDato.getSeat());
		boardingpassEntry.setExitRow(boardingPassJsonDato.getExitRow());
		boardingpassEntry.setPreCheckIndicator(boardingPassJsonDato.isPrecheckIndidcatorEnabled());
		boardingpassEntry.setBoardingSequence(boardingPassJsonDato.getBoardingSequence());
		boardingpassEntry.setBoardDateTime(boardingPassJsonDato.getBoardDateTime());
		boardingpassEntry.setItineraryNbr(boardingPassJsonDato.getItineraryNbr());
		boardingpassEntry.setFlightId(flightId);
		// The traveler id is written twice, here and through setTravelerId above, so compareTo
		// orders entities built here by traveler id.
		boardingpassEntry.setPaxNum(boardingPassJsonDato.getTravelerId());
		boardingpassEntry.setArriveCityState(boardingPassJsonDato.getArriveCityState());
		boardingpassEntry.setDepartCityState(boardingPassJsonDato.getDepartCityState());
		boardingpassEntry.setBofaUserStatus(boardingPassJsonDato.getAncillaryType());
		return boardingpassEntry;
	}// end jsonToEntity

	public String getArriveCityState() {
		return arriveCityState;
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

	public String getBofaUserStatus() {
		return bofaUserStatus;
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

	public String getFirstName() {
		return firstName;
	}

	public String getFlightId() {
		return flightId;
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

	public Integer getId() {
		return id;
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

	public String getTerminalNumber() {
		return terminalNumber;
	}

	public String getTravelerId() {
		return travelerId;
	}

	public String getZone() {
		return zone;
	}

	public boolean isExitRow() {
		return exitRow;
	}

	public boolean isPreCheckIndicator() {
		return precheckIndidcatorEnabled;
	}

	public void setArriveCityState(String arriveCityState) {
		this.arriveCityState = arriveCityState;
	}

	public void setBoardDateTime(String boardDateTime) {
		this.boardDateTime = boardDateTime;
	}

	public void setBoardingPassImage(String boardingPassImage) {
		this.boardingPassImage = boardingPassImage;
	}

	public void setBoardingSequence(String boardingSequence) {
		this.boardingSequence = boardingSequence;
	}

	public void setBofaUserStatus(String bofaUserStatus) {
		this.bofaUserStatus = bofaUserStatus;
	}

	public void setCheckedInBagCount(String checkedInBagCount) {
		this.checkedInBagCount = checkedInBagCount;
	}

	public void setDepartCityState(String departCityState) {
		this.departCityState = departCityState;
	}

	public void setDepartDateLocal(String departDateLocal) {
		this.departDateLocal = departDateLocal;
	}

	public void setDepartingAirportCode(String departingAirportCode) {
		this.departingAirportCode = departingAirportCode;
	}

	public void setDestinationAirportCode(String destinationAirportCode) {
		this.destinationAirportCode = destinationAirportCode;
	}

	public void setExitRow(boolean exitRow) {
		this.exitRow = exitRow;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Unlike the other setters it returns this, so a call can be chained or used as an expression.
	 */
	public BoardingPass setFlightId(String flightId) {
		this.flightId = flightId;
		return this;
	}

	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public void setGateNumber(String gateNumber) {
		this.gateNumber = gateNumber;
	}

	public void setHasCarryOn(boolean hasCarryOn) {
		this.hasCarryOn = hasCarryOn;
	}

	public void setHasPriorityBoarding(boolean hasPriorityBoarding) {
		this.hasPriorityBoarding = hasPriorityBoarding;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setItineraryNbr(String itineraryNbr) {
		this.itineraryNbr = itineraryNbr;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setPaxNum(String paxNum) {
		this.paxNum = paxNum;
	}

	public void setPreCheckIndicator(boolean precheckIndidcatorEnabled) {
		this.precheckIndidcatorEnabled = precheckIndidcatorEnabled;
	}

	public void setSeat(String seat) {
		this.seat = seat;
	}

	public void setTerminalNumber(String terminalNumber) {
		this.terminalNumber = terminalNumber;
	}

	public void setTravelerId(String travelerId) {
		this.travelerId = travelerId;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Compares paxNum strings character by character, so "10" sorts before "9". A null paxNum on
	 * either side throws NullPointerException. This order differs from BoardingPassNameComparator,
	 * which never reads paxNum.
	 */
	@Override
	public int compareTo(BoardingPass boardingPass) {
		return this.paxNum.compareTo(boardingPass.paxNum);
	}
}
