/*
 * Stores one flight of a journey as an ORMLite row and converts it to and from its JSON form.
 * JourneyDetails.JSonToEntity calls jsonToEntity for each flight, links the result to its parent
 * journey and sets how many flights remain from it on. flightDetailsEntityToJson goes the other
 * way; it writes only the travelers picked through setSelectedTravelerIdList, or all of them when
 * none are picked. Two private helpers copy baggage options field by field between PriceComponent
 * and CheckinOptionItem, both for the flight and for each traveler. The check-in status and the
 * selected traveler ids are not columns, so a copy read back from the database has neither.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.cards.models.CheckInWindow;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.checkin.data.FlightDetailsDaoImpl;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.TravelerDetailsJson;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows are read and written through FlightDetailsDaoImpl, and the three eager foreign collections
 * below are loaded together with each row.
 */
@DatabaseTable(daoClass = FlightDetailsDaoImpl.class, tableName = "flightdetails")
public class FlightDetails {

    /**
     * The database assigns this on insert, so it stays 0 on entities built by jsonToEntity until
     * they are saved.
     */
    @DatabaseField(generatedId = true)
    private int         id;
    /**
     * Required link to the owning journey, so a row cannot be inserted without it. Auto refresh
     * loads the journey's columns whenever this flight is read.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
    private JourneyDetails    journeyDetails;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    @DatabaseField
    private Boolean departureAirportAllowsCheckin;

    /**
     * Indexed column; JourneyDetails.getFlight matches against it by substring.
     */
    @DatabaseField(index = true)
    private String flightNumber;
    /**
     * Dates are kept as the strings received. The comparator in JourneyDetails parses this one
     * with DateUtils.stringToDateFormatted, and the journey's flight collection is ordered by this
     * column as text.
     */
    @DatabaseField
    private String departureDate;
    @DatabaseField
    private String departureDateLocal;
    @DatabaseField
    private String departureAirportName;
    @DatabaseField
    private String departureAirportCity;
    @DatabaseField
    private String departureAirportCode;
    @DatabaseField
    private String departureAirportState;
    @DatabaseField
    private String departureEstimatedDate;
    @DatabaseField
    private String departureEstimatedDateLocal;
    /**
     * Neither jsonToEntity nor flightDetailsEntityToJson copies this value; only
     * setDepartureStatus changes it.
     */
    @DatabaseField
    private String departureStatus;
    @DatabaseField
    private String destinationDate;
    @DatabaseField
    private String destinationDateLocal;
    @DatabaseField
    private String destinationAirportName;
    @DatabaseField
    private String destinationAirportCity;
    @DatabaseField
    private String destinationAirportCode;
    @DatabaseField
    private String destinationAirportState;
    @DatabaseField
    private String destinationEstimatedDate;
    @DatabaseField
    private String destinationEstimatedDateLocal;
    /**
     * Stored through the FlightStatus enum. Like departureStatus, it is set only through its
     * setter and is copied by neither conversion.
     */
    @DatabaseField
    private FlightStatus destinationStatus;

    /**
     * Loaded eagerly with the flight; jsonToEntity fills it with a plain ArrayList of new
     * TravelerDetails objects.
     */
    @ForeignCollectionField(eager = true)
    private Collection<TravelerDetails> travelers;

    /**
     * Not a database column, so it is lost when the flight is saved and read back; it is present
     * only on objects built by jsonToEntity or set by hand.
     */
    private String checkinStatus;

    /**
     * jsonToEntity leaves this and the end date null when the JSON has no window.
     * flightDetailsEntityToJson rebuilds a window only when both dates are set.
     */
    @DatabaseField
    private String checkInWindowStartDate;

    @DatabaseField
    private String checkInWindowEndDate;

    /**
     * Indexed id copied straight from the JSON, as is orderId below.
     */
    @DatabaseField(index = true)
    private String flightId;

    @DatabaseField(index = true)
    private String orderId;

    /**
     * Primitive, so it reads 0 when never set.
     */
    @DatabaseField
    private int numberOfBoardingPasses;

    /**
     * Flight-level baggage options, separate from each traveler's own list.
     * multiplyPricesByRemainingFlights rewrites their costs in place.
     */
    @ForeignCollectionField(eager = true)
    private Collection<CheckinOptionItem> baggageCheckinOptions;

    /**
     * Traveler ids chosen for export. It lives only in memory and is set through
     * setSelectedTravelerIdList; null or empty means every traveler counts as selected.
     */
    private List<String> selectedTravelerList;

    /**
     * Neither conversion touches this collection; only its getter and setter read or replace it.
     */
    @ForeignCollectionField(eager = true)
    private Collection<BaggageMetadataDetails> baggageMetadata;

    /**
     * Number of journey flights from this one to the end, counting this one.
     * JourneyDetails.JSonToEntity gives 3, 2 and 1 to the flights of a three-flight journey. It
     * stays 0 unless set, and in that case multiplyPricesByRemainingFlights turns every cost into
     * 0.
     */
    @DatabaseField
    private int remainingFlights;


    /**
     * Builds an unsaved entity from JSON by copying each field, then turns every traveler into a
     * TravelerDetails with its own converted baggage options. The caller must still set
     * journeyDetails and remainingFlights, as JourneyDetails.JSonToEntity does, before the entity
     * is saved.
     */
    public static FlightDetails jsonToEntity(FlightDetailsJson flightDetailJson) {

        FlightDetails flightDetails = new FlightDetails();

        flightDetails.setFlightId(flightDetailJson.getFlightId());
        flightDetails.setFlightNumber(flightDetailJson.getFlightNumber());
        flightDetails.setOrderId(flightDetailJson.getOrderId());
        flightDetails.setDepartureDate(flightDetailJson.getDepartureDate());
        flightDetails.setDepartureDateLocal(flightDetailJson.getDepartureDateLocal());
        flightDetails.setDepartureEstimatedDate(flightDetailJson.getDepartureEstimatedDate());
        flightDetails.setDepartureEstimatedDateLocal(flightDetailJson.getDepartureEstimatedDateLocal());
        flightDetails.setDepartureAirportCode(flightDetailJson.getDepartureAirportCode());
        flightDetails.setDepartureAirportName(flightDetailJson.getDepartureAirportName());
        flightDetails.setDepartureAirportCity(flightDetailJson.getDepartureAirportCity());
        flightDetails.setDepartureAirportState(flightDetailJson.getDepartureAirportState());
        flightDetails.setDepartureAirportAllowsCheckin(flightDetailJson.getDepartureAirportAllowsCheckin());
        flightDetails.setDestinationDate(flightDetailJson.getDestinationDate());
        flightDetails.setDestinationDateLocal(flightDetailJson.getDestinationDateLocal());
        flightDetails.setDestinationEstimatedDate(flightDetailJson.getDestinationEstimatedDate());
        flightDetails.setDestinationEstimatedDateLocal(flightDetailJson.getDestinationEstimatedDateLocal());
        flightDetails.setDestinationAirportCode(flightDetailJson.getDestinationAirportCode());
        flightDetails.setDestinationAirportName(flightDetailJson.getDestinationAirportName());
        flightDetails.setDestinationAirportCity(flightDetailJson.getDestinationAirportCity());
        flightDetails.setDestinationAirportState(flightDetailJson.getDestinationAirportState());
        flightDetails.setNumberOfBoardingPasses(flightDetailJson.getNumberOfBoardingPasses());
        flightDetails.setCheckinStatus(flightDetailJson.getCheckinStatus());
        // With no window in the JSON, both dates stay null, and isBeforeCheckinWindowStart then
        // reports false.
        if (flightDetailJson.getCheckInWindow() != null) {
            flightDetails.setCheckInWindowStartDate(flightDetailJson.getCheckInWindow().getStartDate());
            flightDetails.setCheckInWindowEndDate(flightDetailJson.getCheckInWindow().getEndDate());
        }

        ArrayList<TravelerDetails> travelers = new ArrayList<>();

        // The new list keeps the traveler order of the JSON.
        for (TravelerDetailsJson travelerJson : flightDetailJson.getTravelers()) {
            TravelerDetails traveler = new TravelerDetails();
            traveler.setTravelerId(travelerJson.getTravelerId());
            traveler.setSelectedSeat(travelerJson.getSelectedSeat());
            traveler.setSelectedSeatPrice(travelerJson.getSelectedSeatPrice());
            traveler.setFirstName(travelerJson.getFirstName());
            traveler.setLastName(travelerJson.getLastName());
            traveler.setHasCarryOnBag(travelerJson.hasCarryOnBag());
            traveler.setHasPriorityBoarding(travelerJson.hasPriorityBoarding());
            traveler.setCheckedBags(travelerJson.getCheckedBags());
            traveler.setCheckedIn(travelerJson.isCheckedIn());
            traveler.setPaxNum(travelerJson.getPaxNum());
            traveler.setCanCheckIn(travelerJson.isCanCheckIn());
            traveler.setBaggageCheckinOptions(convertCheckinOptionItemJsonToCheckinOptionItem(travelerJson.getBaggageCheckinOptions()));
            traveler.setSsrs(travelerJson.getSsrs());
            travelers.add(traveler);
        }

        flightDetails.setTravelers(travelers);

        // Flight-level options go through the same helper as each traveler's options.
        List<CheckinOptionItem> checkinOptionItems = convertCheckinOptionItemJsonToCheckinOptionItem(flightDetailJson.getBaggageCheckinOptions());
        flightDetails.setBaggageCheckinOptions(checkinOptionItems);

        return flightDetails;
    }

    /**
     * Builds the JSON form of this flight. Only the travelers returned by getSelectedTravelers are
     * written, but the flight-level baggage options are written in full. checkinStatus appears
     * only if it was set on this object in memory.
     */
    public FlightDetailsJson flightDetailsEntityToJson() {
        FlightDetailsJson flightDetailsJson = new FlightDetailsJson();

        flightDetailsJson.setFlightId(this.flightId);
        flightDetailsJson.setFlightNumber(this.flightNumber);
        flightDetailsJson.setOrderId(this.orderId);
        flightDetailsJson.setDepartureAirportCity(this.departureAirportCity);
        flightDetailsJson.setDepartureAirportAllowsCheckin(this.departureAirportAllowsCheckin);
        flightDetailsJson.setDepartureAirportCode(this.departureAirportCode);
        flightDetailsJson.setDepartureAirportName(this.departureAirportName);
        flightDetailsJson.setDepartureAirportState(this.departureAirportState);
        flightDetailsJson.setDepartureDate(this.departureDate);
        flightDetailsJson.setDepartureDateLocal(this.departureDateLocal);
        flightDetailsJson.setDepartureEstimatedDate(this.departureEstimatedDate);
        flightDetailsJson.setDepartureEstimatedDateLocal(this.departureEstimatedDateLocal);
        flightDetailsJson.setDestinationAirportCode(this.destinationAirportCode);
        flightDetailsJson.setDestinationAirportCity(this.destinationAirportCity);
        flightDetailsJson.setDestinationAirportName(this.destinationAirportName);
        flightDetailsJson.setDestinationAirportState(this.destinationAirportState);
        flightDetailsJson.setDestinationDate(this.destinationDate);
        flightDetailsJson.setDestinationDateLocal(this.destinationDateLocal);
        flightDetailsJson.setDestinationEstimatedDate(this.destinationEstimatedDate);
        flightDetailsJson.setDestinationEstimatedDateLocal(this.destinationEstimatedDateLocal);
        flightDetailsJson.setNumberOfBoardingPasses(this.numberOfBoardingPasses);
        flightDetailsJson.setCheckinStatus(this.checkinStatus);
        // If only one of the two dates is set, no window is written at all.
        if (this.checkInWindowStartDate != null && this.checkInWindowEndDate != null) {
            CheckInWindow checkInWindow = new CheckInWindow();
            checkInWindow.setStartDate(this.checkInWindowStartDate);
            checkInWindow.setEndDate(this.checkInWindowEndDate);
            flightDetailsJson.setCheckInWindow(checkInWindow);
        }

        ArrayList<TravelerDetailsJson> travelerDetailsJsonArrayList = new ArrayList<>();

        // With setSelectedTravelerIdList(["a"]) and travelers a and b, only a is exported; with no
        // selection both are.
        for (TravelerDetails flightDetail : getSelectedTravelers()) {

            TravelerDetailsJson travelerDetailsJson = new TravelerDetailsJson();

            travelerDetailsJson.setTravelerId(flightDetail.getTravelerId());
            travelerDetailsJson.setCheckedBags(flightDetail.getCheckedBags());
            travelerDetailsJson.setCheckedIn(flightDetail.isCheckedIn());
            travelerDetailsJson.setFirstName(flightDetail.getFirstName());
            travelerDetailsJson.setLastName(flightDetail.getLastName());
            travelerDetailsJson.setHasCarryOnBag(flightDetail.hasCarryOnBag());
            travelerDetailsJson.setHasPriorityBoarding(flightDetail.hasPriorityBoarding());
            travelerDetailsJson.setSelectedSeat(flightDetail.getSelectedSeat());
            travelerDetailsJson.setSelectedSeatPrice(flightDetail.getSelectedSeatPrice());
            travelerDetailsJson.setPaxNum(flightDetail.getPaxNum());
            travelerDetailsJson.setCanCheckIn(flightDetail.isCanCheckIn());
            travelerDetailsJson.setBaggageCheckinOptions(convertCheckinOptionItemToCheckinOptionItemJson(flightDetail.getBaggageCheckinOptions()));
            travelerDetailsJson.setSsrs(flightDetail.getSsrs());

            travelerDetailsJsonArrayList.add(travelerDetailsJson);
        }

        flightDetailsJson.setTravelers(travelerDetailsJsonArrayList);

        // The costs written here are whatever multiplyPricesByRemainingFlights has left in the
        // stored items.
        List<PriceComponent> checkinOptionItemsJson = convertCheckinOptionItemToCheckinOptionItemJson(getBaggageCheckinOptions());
        flightDetailsJson.setBaggageCheckinOptions(checkinOptionItemsJson);

        return flightDetailsJson;
    }

    /**
     * Copies the code, cost, quantity and type of each price component into a new
     * CheckinOptionItem, keeping the input order; an empty input gives an empty list.
     */
    private static List<CheckinOptionItem> convertCheckinOptionItemJsonToCheckinOptionItem(List<PriceComponent> traveler) {

        List<CheckinOptionItem> baggageCheckinOptions = new ArrayList<>();

        for (PriceComponent travelerOption : traveler) {
            CheckinOptionItem option = new CheckinOptionItem();
            option.setCode(travelerOption.getCode());
            option.setCost(travelerOption.getCost());
            option.setQuantity(travelerOption.getQuantity());
            option.setType(travelerOption.getType());
            baggageCheckinOptions.add(option);

        }

        return baggageCheckinOptions;
    }

    /**
     * Does the reverse of the helper above, turning stored options back into new PriceComponent
     * objects for the JSON.
     */
    private static List<PriceComponent> convertCheckinOptionItemToCheckinOptionItemJson(Collection<CheckinOptionItem> travelerCheckinOptions) {

        List<PriceComponent> travelerCheckinOptionsJson = new ArrayList<>();

        for (CheckinOptionItem travelerOption : travelerCheckinOptions) {
            PriceComponent option = new PriceComponent();
            option.setCode(travelerOption.getCode());
            option.setCost(travelerOption.getCost());
            option.setQuantity(travelerOption.getQuantity());
            option.setType(travelerOption.getType());
            travelerCheckinOptionsJson.add(option);

        }

        return travelerCheckinOptionsJson;
    }


    public Collection<CheckinOptionItem> getBaggageCheckinOptions() {
        return baggageCheckinOptions;
    }

    public Collection<BaggageMetadataDetails> getBaggageMetadata() {
        return baggageMetadata;
    }

    public String getCheckInWindowEndDate() {
        return checkInWindowEndDate;
    }

    public String getCheckInWindowStartDate() {
        return checkInWindowStartDate;
    }

    public String getCheckinStatus() {
        return checkinStatus;
    }

    public Boolean getDepartureAirportAllowsCheckin() {
        return departureAirportAllowsCheckin;
    }

    public String getDepartureAirportCity() {
        return departureAirportCity;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public String getDepartureAirportState() {
        return departureAirportState;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureDateLocal() {
        return departureDateLocal;
    }

    public String getDepartureEstimatedDate() {
        return departureEstimatedDate;
    }

    public String getDepartureEstimatedDateLocal() {
        return departureEstimatedDateLocal;
    }

    public String getDepartureStatus() {
        return departureStatus;
    }

    public String getDestinationAirportCity() {
        return destinationAirportCity;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public String getDestinationAirportState() {
        return destinationAirportState;
    }

    public String getDestinationDate() {
        return destinationDate;
    }

    public String getDestinationDateLocal() {
        return destinationDateLocal;
    }

    public String getDestinationEstimatedDate() {
        return destinationEstimatedDate;
    }

    public String getDestinationEstimatedDateLocal() {
        return destinationEstimatedDateLocal;
    }

    public FlightStatus getDestinationStatus() {
        return destinationStatus;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public int getId() {
        return id;
    }

    public JourneyDetails getJourneyDetails() {
        return journeyDetails;
    }

    public int getNumberOfBoardingPasses() {
        return numberOfBoardingPasses;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns a new list of the travelers whose ids appear in the selection, in the order of
     * getTravelers. Ids that match no traveler are ignored, and a repeated id adds nothing extra.
     * With no selection it returns the stored collection itself, not a copy.
     */
    public Collection<TravelerDetails> getSelectedTravelers() {
        if (this.selectedTravelerList != null && !this.selectedTravelerList.isEmpty()) {
            Collection<TravelerDetails> selectedTravelers = new ArrayList<>();
            for (TravelerDetails selectedTraveler : getTravelers()) {
                if (this.selectedTravelerList.contains(selectedTraveler.getTravelerId())) {
                    selectedTravelers.add(selectedTraveler);
                }
            }
            return selectedTravelers;
        } else {
            return getTravelers();
        }
    }

    public Collection<TravelerDetails> getTravelers() {
        return travelers;
    }

    /**
     * True only while the current UTC time is earlier than the parsed window start. A flight with
     * no start date is never before its window.
     */
    public boolean isBeforeCheckinWindowStart() {
        if (this.checkInWindowStartDate == null) {
            return false;
        }
        // The start is parsed as UTC so that it can be compared with the UTC clock read below.
        DateTime startTime = DateUtils.stringToDateFormattedUtc(this.checkInWindowStartDate);
        // current time in UTC
        DateTime now = new DateTime().withZone(DateTimeZone.UTC);

        return now.isBefore(startTime);
    }

    /**
     * Multiplies each flight-level baggage cost by remainingFlights. For example, a cost of 25 on
     * the first flight of a three-flight journey becomes 75. The change is made in place on the
     * stored items, so a second call multiplies again (225). Traveler-level options are not
     * touched.
     */
    public void multiplyPricesByRemainingFlights () {
        for(final CheckinOptionItem item : this.baggageCheckinOptions) {
            item.setCost(item.getCost().multiply(new BigDecimal(this.remainingFlights)));
        }
    }

    public void setBaggageCheckinOptions(Collection<CheckinOptionItem> baggageCheckinOptions) {
        this.baggageCheckinOptions = baggageCheckinOptions;
    }

    public void setBaggageMetadata(Collection<BaggageMetadataDetails> baggageMetadata) {
        this.baggageMetadata = baggageMetadata;
    }

    public void setCheckInWindowEndDate(String checkInWindowEndDate) {
        this.checkInWindowEndDate = checkInWindowEndDate;
    }

    public void setCheckInWindowStartDate(String checkInWindowStartDate) {
        this.checkInWindowStartDate = checkInWindowStartDate;
    }

    public void setCheckinStatus(String checkinStatus) {
        this.checkinStatus = checkinStatus;
    }

    public void setDepartureAirportAllowsCheckin(Boolean departureAirportAllowsCheckin) {
        this.departureAirportAllowsCheckin = departureAirportAllowsCheckin;
    }

    public void setDepartureAirportCity(String departureAirportCity) {
        this.departureAirportCity = departureAirportCity;
    }

    public void setDepartureAirportCode(String departureAirportCode) {
        this.departureAirportCode = departureAirportCode;
    }

    public void setDepartureAirportName(String departureAirportName) {
        this.departureAirportName = departureAirportName;
    }

    public void setDepartureAirportState(String departureAirportState) {
        this.departureAirportState = departureAirportState;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureDateLocal(String departureDateLocal) {
        this.departureDateLocal = departureDateLocal;
    }

    public void setDepartureEstimatedDate(String departureEstimatedDate) {
        this.departureEstimatedDate = departureEstimatedDate;
    }

    public void setDepartureEstimatedDateLocal(String departureEstimatedDateLocal) {
        this.departureEstimatedDateLocal = departureEstimatedDateLocal;
    }

    public void setDepartureStatus(String departureStatus) {
        this.departureStatus = departureStatus;
    }

    public void setDestinationAirportCity(String destinationAirportCity) {
        this.destinationAirportCity = destinationAirportCity;
    }

    public void setDestinationAirportCode(String destinationAirportCode) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public void setDestinationAirportState(String destinationAirportState) {
        this.destinationAirportState = destinationAirportState;
    }

    public void setDestinationDate(String destinationDate) {
        this.destinationDate = destinationDate;
    }

    public void setDestinationDateLocal(String destinationDateLocal) {
        this.destinationDateLocal = destinationDateLocal;
    }

    public void setDestinationEstimatedDate(String destinationEstimatedDate) {
        this.destinationEstimatedDate = destinationEstimatedDate;
    }

    public void setDestinationEstimatedDateLocal(String destinationEstimatedDateLocal) {
        this.destinationEstimatedDateLocal = destinationEstimatedDateLocal;
    }

    public void setDestinationStatus(FlightStatus destinationStatus) {
        this.destinationStatus = destinationStatus;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This must be set before the entity is inserted, because the column cannot be null.
     */
    public void setJourneyDetails(JourneyDetails journeyDetails) {
        this.journeyDetails = journeyDetails;
    }

    public void setNumberOfBoardingPasses(int numberOfBoardingPasses) {
        this.numberOfBoardingPasses = numberOfBoardingPasses;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * JourneyDetails.JSonToEntity sets this value, and multiplyPricesByRemainingFlights is its
     * only reader.
     */
    public void setRemainingFlights(int remainingFlights) {
        this.remainingFlights = remainingFlights;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list change what
     * getSelectedTravelers returns.
     */
    public void setSelectedTravelerIdList(List<String> selectedTravelerIdList) {
        this.selectedTravelerList = selectedTravelerIdList;
    }

    public void setTravelers(Collection<TravelerDetails> travelers) {
        this.travelers = travelers;
    }

}
