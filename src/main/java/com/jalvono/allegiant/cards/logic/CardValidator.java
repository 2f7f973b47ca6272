/*
 * Collects the card, flight, travelers and other records for one card through chained with calls.
 * validate then picks the rule class for the card's type and lets it set the card's visibility.
 * Each rule class extends CommonBusinessLogic, which reads these fields back through data().
 * withCard must run before validate, since validate reads card and the time checks use the dates
 * parsed there. Card types with no matching branch leave logic null, so the card's visibility is
 * unchanged.
 */
package com.jalvono.allegiant.cards.logic;

import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardType;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.List;

public class CardValidator {

	/**
	 * Implemented by each card rule; validate sets the visibility of the card held by the
	 * CardValidator the rule was built with.
	 */
	public interface CardBusinessLogic {
		public void validate();
	}

	protected Card card;
	/**
	 * Set only by withCard, from the card's start and end date strings.
	 */
	private DateTime start;
	private DateTime end;
	/**
	 * Package-private, unlike its neighbours; CommonBusinessLogic reads it for the isBozoPnr,
	 * balance-due and travel-insurance checks.
	 */
	Journey journey;
	/**
	 * Rules dereference flight and travelers without null checks, so the card types that use them
	 * need withFlight and withTravelers called first.
	 */
	protected Flight flight;
	protected List<Traveler> travelers;
	protected GroundTransportation groundTransportation;
	/**
	 * A null value means no hotel information, which is what isHotelInformationAvailable tests.
	 */
	protected HotelReservation hotelReservation;

	/**
	 * Static factory returning an empty validator for chaining the with calls.
	 */
	public static CardValidator Start() {
		return new CardValidator();
	}

	/**
	 * True only strictly after start, compared against the current UTC instant.
	 */
	public boolean isAfterStartTime() {
		return DateTime.now(DateTimeZone.UTC).isAfter(start);
	}

	/**
	 * True only strictly before end; the end instant itself already counts as past.
	 */
	public boolean isBeforeEndTime() {
		return DateTime.now(DateTimeZone.UTC).isBefore(end);
	}

	public void validate() {
		CardBusinessLogic logic = null;

		// Each matching type builds its rule around this validator. DOORS_CLOSING reuses
		// BoardingTextCard, GROUND_TRANSPORTATION uses RentalCarCard, and ANTICIPATED_DISRUPTION
		// uses WeatherAlertCard.
		if (card.getCardTypeValue() == CardType.CHECKIN_OPEN) {
			logic = new CheckinOpenCard(this);
		} else if (card.getCardTypeValue().equals(CardType.MANAGE_TRAVEL)) {
			logic = new ManageTravelCard(this);
		} else if (card.getCardTypeValue().equals(CardType.CHECKIN_OPENS_AT)) {
			logic = new CheckinOpensAtCard(this);
		} else if (card.getCardTypeValue().equals(CardType.CHECKIN_NOTICE)) {
			logic = new CheckinNoticeCard(this);
		} else if (card.getCardTypeValue().equals(CardType.CHECKIN_COMPLETE)) {
			logic = new CheckinCompleteCard(this);
		} else if (card.getCardTypeValue().equals(CardType.CHECKIN_CLOSED)) {
			logic = new CheckinClosedCard(this);
		} else if (card.getCardTypeValue().equals(CardType.BOARDING_PASS)) {
			logic = new BoardingPassCard(this);
		} else if (card.getCardTypeValue().equals(CardType.DEPARTURE)) {
			logic = new DepartureCard(this);
		} else if (card.getCardTypeValue().equals(CardType.ARRIVAL)) {
			logic = new ArrivalCard(this);
		} else if (card.getCardTypeValue().equals(CardType.FLIGHT_TIME)) {
			logic = new FlightTimeCard(this);
		} else if (card.getCardTypeValue().equals(CardType.FLIGHT_BANNER)) {
			logic = new FlightBannerCard(this);
		} else if (card.getCardTypeValue().equals(CardType.BOARDING_TEXT)) {
			logic = new BoardingTextCard(this);
		} else if (card.getCardTypeValue().equals(CardType.PASSENGERS)) {
			logic = new PassengersCard(this);
		} else if (card.getCardTypeValue().equals(CardType.FLIGHT_NOTICE)) {
			logic = new FlightNoticeCard(this);
		} else if (card.getCardTypeValue().equals(CardType.DOORS_CLOSING)) {
			logic = new BoardingTextCard(this);
		} else if (card.getCardTypeValue().equals(CardType.NEW_SEAT)) {
			logic = new NewSeatCard(this);
		} else if (card.getCardTypeValue().equals(CardType.NO_SEAT)) {
			logic = new NoSeatCard(this);
		} else if (card.getCardTypeValue().equals(CardType.SURVEY)) {
			logic = new SurveyCard(this);
		} else if (card.getCardTypeValue().equals(CardType.HOTEL_RESERVATION)) {
			logic = new HotelCard(this);
		} else if (card.getCardTypeValue().equals(CardType.GROUND_TRANSPORTATION)) {
			logic = new RentalCarCard(this);
		} else if (card.getCardTypeValue().equals(CardType.CHECKED_BAG_TAGS)) {
			logic = new CheckedBagCard(this);
		} else if (card.getCardTypeValue().equals(CardType.TRAVEL_INSURANCE)) {
			logic = new TravelInsuranceCard(this);
		} else if (card.getCardTypeValue().equals(CardType.ANTICIPATED_DISRUPTION)) {
			logic = new WeatherAlertCard(this);
		} else if (card.getCardTypeValue().equals(CardType.SCHEDULE_CHANGE)) {
			logic = new ScheduleChangeCard(this);
		} else if (card.getCardTypeValue().equals(CardType.DELAY)) {
			logic = new DelayCard(this);
		}

		if (logic != null) {
			logic.validate();
		}
	}

	/* Linked Data With The Validator */
	public CardValidator withCard(Card card) {
		this.card = card;
		// DateTime.parse reads ISO-8601 text and throws IllegalArgumentException on text it cannot
		// parse, so a card with malformed dates fails here rather than later in validate.
		this.end = DateTime.parse(this.card.getEndDate());
		this.start = DateTime.parse(this.card.getStartDate());
		return this;
	}

	public CardValidator withFlight(Flight flight) {
		this.flight = flight;
		return this;
	}

	public CardValidator withGroundTransportation(
			GroundTransportation groundTransportation) {
		this.groundTransportation = groundTransportation;
		return this;
	}

	public CardValidator withHotelReservation(HotelReservation hotelReservation) {
		this.hotelReservation = hotelReservation;
		return this;
	}

	public CardValidator withJourney(Journey journey) {
		this.journey = journey;
		return this;
	}

	public CardValidator withTravelers(List<Traveler> travelers) {
		this.travelers = travelers;
		return this;
	}

}
