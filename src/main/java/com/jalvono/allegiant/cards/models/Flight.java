/*
 * Holds one flight leg for the cards model: both airports, scheduled, actual and estimated times
 * in UTC and local form, statuses, check-in and boarding data, rebooking and survey details,
 * travelers and baggage price options. Departure and arrival statuses are stored as raw strings
 * and only turned into FlightStatusType when read, so unknown text survives storage and parceling.
 * Instances travel between Android components as Parcelables: the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. convertFlightsToJson reduces a list of
 * flights to the three fields FlightDetailsJson carries.
 */
package com.jalvono.allegiant.cards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean: setters store what they are given with no checks, so any field may be null unless
 * the caller sets it.
 */
public class Flight implements Parcelable {
	private AirportDetails departureAirport;
	private AirportDetails arrivalAirport;
	private String dataId;
	private String journeyId;
	private boolean anyPreviousLegDiverted;

	/**
	 * Times are kept as strings exactly as set; nothing here parses them or checks their format.
	 */
	private String departureScheduledUTC;
	private String departureActualUTC;
	private String departureEstimatedUTC;

	private String arrivalScheduledUTC;
	private String arrivalActualUTC;
	private String arrivalEstimatedUTC;

	private String departureScheduledLocal;
	private String departureActualLocal;
	private String departureEstimatedLocal;

	private String arrivalScheduledLocal;
	private String arrivalActualLocal;
	private String arrivalEstimatedLocal;

	private String gateNumber;

	/**
	 * Stored as text rather than enum so any incoming value can be held and parceled; conversion
	 * happens in the getters.
	 */
	private String departureStatus;
	private String arrivalStatus;
	private String flightNumber;
	private CheckInWindow checkInWindow;
	private String boardingTime;
	private String confirmationCode;
	private boolean allowsMobileBoardingPass;

	// Values from Reaccom
	private boolean reaccom;
	private String reaccomType;
	private String reaccomId;
	private String surveyHash;
	private boolean surveyCompleted;
	private String wheelsOnTime;

	private String rescheduleStatus;
	private boolean canCancel;
	private boolean canModify;
	/**
	 * May be null, for example after setFlightDispositionType(String) with a name toEnum does not
	 * match.
	 */
	private FlightDispositionType flightDispositionType;

	private int sequenceNumber;
	private int itemsRph;

	private List<Traveler> travelers;
	private List<PriceComponent> baggageCheckinOptions;

	/**
	 * Android looks up this static field to rebuild Flight objects; it delegates to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<Flight> CREATOR = new Parcelable.Creator<Flight>() {
		public Flight createFromParcel(Parcel in) {
			return new Flight(in);
		}

		public Flight[] newArray(int size) {
			return new Flight[size];
		}
	};

	/**
	 * Kept only in memory: writeToParcel does not write it, so a Flight rebuilt from a Parcel has
	 * 0 here.
	 */
	private long allegiantUserId;

	public long getAllegiantUserId() {
		return allegiantUserId;
	}

	public String getArrivalActualLocal() {
		return arrivalActualLocal;
	}

	public String getArrivalActualUTC() {
		return arrivalActualUTC;
	}

	public AirportDetails getArrivalAirport() {
		return arrivalAirport;
	}

	public String getArrivalEstimatedLocal() {
		return arrivalEstimatedLocal;
	}

	public String getArrivalEstimatedUTC() {
		return arrivalEstimatedUTC;
	}

	public String getArrivalScheduledLocal() {
		return arrivalScheduledLocal;
	}

	public String getArrivalScheduledUTC() {
		return arrivalScheduledUTC;
	}

	/**
	 * Uses case-sensitive valueOf: a stored "DELAYED" gives DELAYED, but "Delayed" throws
	 * IllegalArgumentException and a null status throws NullPointerException.
	 */
	public FlightStatusType getArrivalStatus() {
		return FlightStatusType.valueOf(arrivalStatus);
	}

	public List<PriceComponent> getBaggageCheckinOptions() {
		return baggageCheckinOptions;
	}

	public String getBoardingTime() {
		return boardingTime;
	}

	public CheckInWindow getCheckInWindow() {
		return checkInWindow;
	}

	public String getConfirmationCode() {
		return confirmationCode;
	}

	public String getDataId() {
		return dataId;
	}

	public String getDepartureActualLocal() {
		return departureActualLocal;
	}

	public String getDepartureActualUTC() {
		return departureActualUTC;
	}

	public AirportDetails getDepartureAirport() {
		return departureAirport;
	}

	public String getDepartureEstimatedLocal() {
		return departureEstimatedLocal;
	}

	public String getDepartureEstimatedUTC() {
		return departureEstimatedUTC;
	}

	public String getDepartureScheduledLocal() {
		return departureScheduledLocal;
	}

	public String getDepartureScheduledUTC() {
		return departureScheduledUTC;
	}

	/**
	 * Same conversion as getArrivalStatus, with the same exceptions for unknown or null text.
	 */
	public FlightStatusType getDepartureStatus() {
		return FlightStatusType.valueOf(departureStatus);
	}

	public FlightDispositionType getFlightDispositionType() {
		return flightDispositionType;
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	public String getGateNumber() {
		return gateNumber;
	}

	public int getItemsRph() {
		return itemsRph;
	}

	public String getJourneyId() {
		return journeyId;
	}

	public String getReaccomId() {
		return reaccomId;
	}

	public String getReaccomType() {
		return reaccomType;
	}

	public String getRescheduleStatus() {
		return rescheduleStatus;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public String getSurveyHash() {
		return surveyHash;
	}

	public List<Traveler> getTravelers() {
		return travelers;
	}

	public String getWheelsOnTime() {
		return wheelsOnTime;
	}

	public boolean isAllowsMobileBoardingPass() {
		return allowsMobileBoardingPass;
	}

	public boolean isAnyPreviousLegDiverted() {
		return anyPreviousLegDiverted;
	}

	public boolean isCanCancel() {
		return canCancel;
	}

	public boolean isCanModify() {
		return canModify;
	}

	public boolean isReaccom() {
		return reaccom;
	}

	public boolean isSurveyCompleted() {
		return surveyCompleted;
	}

	public void setAllegiantUserId(final long allegiantUserId) {
		this.allegiantUserId = allegiantUserId;
	}

	public void setAllowsMobileBoardingPass(final boolean allowsMobileBoardingPass) {
		this.allowsMobileBoardingPass = allowsMobileBoardingPass;
	}

	public void setAnyPreviousLegDiverted(final boolean anyPreviousLegDiverted) {
		this.anyPreviousLegDiverted = anyPreviousLegDiverted;
	}

	public void setArrivalActualLocal(final String arrivalActualLocal) {
		this.arrivalActualLocal = arrivalActualLocal;
	}

	public void setArrivalActualUTC(final String arrivalActualUTC) {
		this.arrivalActualUTC = arrivalActualUTC;
	}

	public void setArrivalAirport(final AirportDetails arrivalAirport) {
		this.arrivalAirport = arrivalAirport;
	}

	public void setArrivalEstimatedLocal(final String arrivalEstimatedLocal) {
		this.arrivalEstimatedLocal = arrivalEstimatedLocal;
	}

	public void setArrivalEstimatedUTC(final String arrivalEstimatedUTC) {
		this.arrivalEstimatedUTC = arrivalEstimatedUTC;
	}

	public void setArrivalScheduledLocal(final String arrivalScheduledLocal) {
		this.arrivalScheduledLocal = arrivalScheduledLocal;
	}

	public void setArrivalScheduledUTC(final String arrivalScheduledUTC) {
		this.arrivalScheduledUTC = arrivalScheduledUTC;
	}

	/**
	 * Stores name(), so getArrivalStatus returns the same constant; a null argument throws
	 * NullPointerException.
	 */
	public void setArrivalStatus(final FlightStatusType arrivalStatus) {
		this.arrivalStatus = arrivalStatus.name();
	}

	/**
	 * Accepts any text; a value that names no constant only fails later, when getArrivalStatus is
	 * called.
	 */
	public void setArrivalStatus(final String arrivalStatus) {
		this.arrivalStatus = arrivalStatus;
	}

	public void setBaggageCheckinOptions(final List<PriceComponent> baggageCheckinOptions) {
		this.baggageCheckinOptions = baggageCheckinOptions;
	}

	public void setBoardingTime(final String boardingTime) {
		this.boardingTime = boardingTime;
	}

	public void setCanCancel(final boolean canCancel) {
		this.canCancel = canCancel;
	}

	public void setCanModify(final boolean canModify) {
		this.canModify = canModify;
	}

	public void setCheckInWindow(final CheckInWindow checkInWindow) {
		this.checkInWindow = checkInWindow;
	}

	public void setConfirmationCode(final String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	public void setDataId(final String dataId) {
		this.dataId = dataId;
	}

	public void setDepartureActualLocal(final String departureActualLocal) {
		this.departureActualLocal = departureActualLocal;
	}

	public void setDepartureActualUTC(final String departureActualUTC) {
		this.departureActualUTC = departureActualUTC;
	}

	public void setDepartureAirport(final AirportDetails departureAirport) {
		this.departureAirport = departureAirport;
	}

	public void setDepartureEstimatedLocal(final String departureEstimatedLocal) {
		this.departureEstimatedLocal = departureEstimatedLocal;
	}

	public void setDepartureEstimatedUTC(final String departureEstimatedUTC) {
		this.departureEstimatedUTC = departureEstimatedUTC;
	}

	public void setDepartureScheduledLocal(final String departureScheduledLocal) {
		this.departureScheduledLocal = departureScheduledLocal;
	}

	public void setDepartureScheduledUTC(final String departureScheduledUTC) {
		this.departureScheduledUTC = departureScheduledUTC;
	}

	public void setDepartureStatus(final FlightStatusType departureStatus) {
		this.departureStatus = departureStatus.name();
	}

	public void setDepartureStatus(final String departureStatus) {
		this.departureStatus = departureStatus;
	}

	public void setFlightDispositionType(final FlightDispositionType flightDispositionType) {
		this.flightDispositionType = flightDispositionType;
	}

	/**
	 * Unlike valueOf, toEnum returns null for unmatched or null text, so this never throws and may
	 * leave the field null.
	 */
	public void setFlightDispositionType(final String flightDispositionType) {
		this.flightDispositionType = FlightDispositionType.toEnum(flightDispositionType);
	}

	public void setFlightNumber(final String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public void setGateNumber(final String gateNumber) {
		this.gateNumber = gateNumber;
	}

	public void setItemsRph(final int itemsRph) {
		this.itemsRph = itemsRph;
	}

	public void setJourneyId(final String journeyId) {
		this.journeyId = journeyId;
	}

	public void setReaccom(final boolean reaccom) {
		this.reaccom = reaccom;
	}

	public void setReaccomId(final String reaccomId) {
		this.reaccomId = reaccomId;
	}

	public void setReaccomType(final String reaccomType) {
		this.reaccomType = reaccomType;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as the reschedule status
	 * unchanged.
	 */
	public void setRescheduleStatus(final String rescheduleDetails) {
		this.rescheduleStatus = rescheduleDetails;
	}

	public void setSequenceNumber(final int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public void setSurveyCompleted(final boolean surveyCompleted) {
		this.surveyCompleted = surveyCompleted;
	}

	public void setSurveyHash(final String surveyHash) {
		this.surveyHash = surveyHash;
	}

	public void setTravelers(final List<Traveler> travelers) {
		this.travelers = travelers;
	}

	public void setWheelsOnTime(final String wheelsOnTime) {
		this.wheelsOnTime = wheelsOnTime;
	}

	/**
	 * 0 means the parceled contents hold no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads each value in the same order writeToParcel wrote it; adding, removing or reordering a
	 * field on one side only shifts every later read onto the wrong bytes.
	 */
	public Flight(final Parcel in) {
		// Passing AirportDetails' class loader lets readValue find the class when unmarshalling
		// the nested object.
		setDepartureAirport((AirportDetails) in.readValue(AirportDetails.class.getClassLoader()));
		setArrivalAirport((AirportDetails) in.readValue(AirportDetails.class.getClassLoader()));
		setDataId(in.readString());
		setJourneyId(in.readString());
		// Booleans travel as one byte; any nonzero byte reads as true.
		setAnyPreviousLegDiverted(in.readByte() != 0);

		setDepartureScheduledUTC(in.readString());
		setDepartureActualUTC(in.readString());
		setDepartureEstimatedUTC(in.readString());

		setArrivalScheduledUTC(in.readString());
		setArrivalActualUTC(in.readString());
		setArrivalEstimatedUTC(in.readString());

		setDepartureScheduledLocal(in.readString());
		setDepartureActualLocal(in.readString());
		setDepartureEstimatedLocal(in.readString());

		setArrivalScheduledLocal(in.readString());
		setArrivalActualLocal(in.readString());
		setArrivalEstimatedLocal(in.readString());

		setGateNumber(in.readString());

		// Statuses go through the String setters so a null or unknown value does not throw while
		// unparceling.
		setDepartureStatus(in.readString());
		setArrivalStatus(in.readString());

		setFlightNumber(in.readString());
		// CheckInWindow travels by Java serialization, so it has to be Serializable.
		setCheckInWindow((CheckInWindow) in.readSerializable());
		setBoardingTime(in.readString());
		setConfirmationCode(in.readString());
		setAllowsMobileBoardingPass(in.readByte() != 0);

		setReaccom(in.readByte() != 0);
		setReaccomType(in.readString());
		setReaccomId(in.readString());

		setSurveyHash(in.readString());
		setSurveyCompleted(in.readByte() != 0);
		setWheelsOnTime(in.readString());

		setRescheduleStatus(in.readString());
		setCanCancel(in.readByte() != 0);
		setCanModify(in.readByte() != 0);
		// The enum is written by writeSerializable and cast back here; a null disposition
		// round-trips as null.
		setFlightDispositionType((FlightDispositionType) in.readSerializable());

		setSequenceNumber(in.readInt());
		setItemsRph(in.readInt());
		// Lists are rebuilt with each element type's CREATOR; a list written as null comes back as
		// null rather than empty.
		setTravelers(in.createTypedArrayList(Traveler.CREATOR));
		setBaggageCheckinOptions(in.createTypedArrayList(PriceComponent.CREATOR));

		// These four flags are the last values written; field initializers run before this body,
		// so the values read here replace their false defaults.
		makeChangesRedirectToReturnSegment = in.readByte() != 0;
		visibleChangeFlightDateButton = in.readByte() != 0;
		redirectToReturnSegment = in.readByte() != 0;
		shouldStopChangeFlightDateAndCity = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// writeValue writes a type tag before the object, which is why the reader uses readValue,
		// not a typed read.
		dest.writeValue(getDepartureAirport());
		dest.writeValue(getArrivalAirport());
		dest.writeString(getDataId());
		dest.writeString(getJourneyId());
		dest.writeByte((byte) (isAnyPreviousLegDiverted() ? 1 : 0));

		dest.writeString(getDepartureScheduledUTC());
		dest.writeString(getDepartureActualUTC());
		dest.writeString(getDepartureEstimatedUTC());

		dest.writeString(getArrivalScheduledUTC());
		dest.writeString(getArrivalActualUTC());
		dest.writeString(getArrivalEstimatedUTC());

		dest.writeString(getDepartureScheduledLocal());
		dest.writeString(getDepartureActualLocal());
		dest.writeString(getDepartureEstimatedLocal());

		dest.writeString(getArrivalScheduledLocal());
		dest.writeString(getArrivalActualLocal());
		dest.writeString(getArrivalEstimatedLocal());

		dest.writeString(getGateNumber());

		// The raw fields are written instead of calling the getters, which would throw on null or
		// unknown status text.
		dest.writeString(departureStatus);
		dest.writeString(arrivalStatus);

		dest.writeString(getFlightNumber());
		dest.writeSerializable(getCheckInWindow());
		dest.writeString(getBoardingTime());
		dest.writeString(getConfirmationCode());
		dest.writeByte((byte) (isAllowsMobileBoardingPass() ? 1 : 0));

		dest.writeByte((byte) (isReaccom() ? 1 : 0));
		dest.writeString(getReaccomType());
		dest.writeString(getReaccomId());

		dest.writeString(getSurveyHash());
		dest.writeByte((byte) (isSurveyCompleted() ? 1 : 0));
		dest.writeString(getWheelsOnTime());

		dest.writeString(getRescheduleStatus());
		dest.writeByte((byte) (isCanCancel() ? 1 : 0));
		dest.writeByte((byte) (isCanModify() ? 1 : 0));
		dest.writeSerializable(getFlightDispositionType());

		dest.writeInt(getSequenceNumber());
		dest.writeInt(getItemsRph());
		// writeTypedList writes the size, then each element through its own writeToParcel,
		// matching createTypedArrayList on the read side.
		dest.writeTypedList(getTravelers());
		dest.writeTypedList(getBaggageCheckinOptions());

		// Must stay after the two lists and in this order to match the constructor's final four
		// reads.
		dest.writeByte((byte) (makeChangesRedirectToReturnSegment ? 1 : 0));
		dest.writeByte((byte) (visibleChangeFlightDateButton ? 1 : 0));
		dest.writeByte((byte) (redirectToReturnSegment ? 1 : 0));
		dest.writeByte((byte) (shouldStopChangeFlightDateAndCity ? 1 : 0));
	}

	/**
	 * Default to false for flights built with the no-arg constructor; parceled as the final four
	 * bytes.
	 */
	private boolean makeChangesRedirectToReturnSegment = false;
	private boolean visibleChangeFlightDateButton = false;
	private boolean redirectToReturnSegment = false;
	private boolean shouldStopChangeFlightDateAndCity = false;

	public boolean isMakeChangesRedirectToReturnSegment() {
		return makeChangesRedirectToReturnSegment;
	}

	public void setMakeChangesRedirectToReturnSegment(
			boolean makeChangesRedirectToReturnSegment) {
		this.makeChangesRedirectToReturnSegment = makeChangesRedirectToReturnSegment;
	}


	public boolean isVisibleChangeFlightDateButton() {
		return visibleChangeFlightDateButton;
	}

	public void setVisibleChangeFlightDateButton(
			boolean visibleChangeFlightDateButton) {
		this.visibleChangeFlightDateButton = visibleChangeFlightDateButton;
	}

	public boolean isRedirectToReturnSegment() {
		return redirectToReturnSegment;
	}

	public void setRedirectToReturnSegment(boolean redirectToReturnSegment) {
		this.redirectToReturnSegment = redirectToReturnSegment;
	}

	public boolean isShouldStopChangeFlightDateAndCity() {
		return shouldStopChangeFlightDateAndCity;
	}

	public void setShouldStopChangeFlightDateAndCity(
			boolean shouldStopChangeFlightDateAndCity) {
		this.shouldStopChangeFlightDateAndCity = shouldStopChangeFlightDateAndCity;
	}

	/**
	 * For building a flight field by field through setters: references start null, booleans false,
	 * numbers 0.
	 */
	public Flight() {
	}

	/**
	 * Copies only flight number, departure date and confirmation code for each flight, keeping
	 * list order; an empty list gives an empty result, while a null list or null element throws
	 * NullPointerException.
	 */
	public static ArrayList<FlightDetailsJson> convertFlightsToJson(List<Flight> flights) {
		ArrayList<FlightDetailsJson> flightDetails = new ArrayList<FlightDetailsJson>();
		for (Flight f : flights) {
			FlightDetailsJson flightDetailJson = new FlightDetailsJson();
			flightDetailJson.setFlightNumber(f.getFlightNumber());
			// The departure date sent is the scheduled local time string, not the actual or
			// estimated one.
			flightDetailJson.setDepartureDate(f.getDepartureScheduledLocal());
			flightDetailJson.setConfirmationCode(f.getConfirmationCode());
			flightDetails.add(flightDetailJson);
		}
		return flightDetails;
	}

	private TerminalInfo terminalInfo;
}
