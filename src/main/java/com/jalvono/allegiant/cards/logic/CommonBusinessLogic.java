/*
 * Shared predicates for card rules. Each reads the flight, travelers, journey or reservation
 * records held by the given CardValidator and answers one yes/no question, which subclasses
 * combine in validate. Traveler predicates loop over the list and return at the first deciding
 * traveler, so an empty list gives false for the any and at-least-one checks and true for the
 * are-all checks. Time predicates compare the current UTC instant with ISO date strings parsed on
 * each call; nothing is cached.
 */
package com.jalvono.allegiant.cards.logic;

import com.jalvono.allegiant.cards.models.FlightDispositionType;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CommonBusinessLogic {

	/**
	 * Set once in the constructor; every predicate reads through data(), so the validator's fields
	 * must be filled before a rule's validate runs.
	 */
	private CardValidator data;

	public CommonBusinessLogic(CardValidator mCardValidator) {
		this.data = mCardValidator;
	}
	
	
	public boolean anyCheckedInTravelerIsSelectee() {
		for(Traveler i : data().travelers) {
			if(i.isCheckedIn() && i.isSelecteeIndicator()) {
				return true;
			}
		}
		return false;
	}

	public boolean anyPreviousLegDiverted() {
		return data().flight.isAnyPreviousLegDiverted();
	}
	
	public boolean anyTravelerIsInhibited() {
		for(Traveler i : data().travelers) {
			if(i.isInhibitedIndicator()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean anyTravelerNotEligible() {
		for(Traveler i : data().travelers) {
			// The null check guards the equals call; only the exact, case-sensitive text
			// NOT_ELIGIBLE counts.
			if(i.getState() != null && !i.getState().isEmpty() && i.getState().equals("NOT_ELIGIBLE")) {
				return true;
			}
		}	
		return false;
	}
	
	
	
	public boolean areAllCheckedInPassengersAssignedSeats() {
		for(Traveler traveler : data().travelers) {
			// A checked-in traveler with a null seat makes this false; travelers who are not
			// checked in are ignored.
			if(traveler.isCheckedIn() && traveler.getSeat() == null) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns true as soon as a checked-in traveler lacks the selectee indicator, and also when
	 * nobody is checked in. It is false only when someone is checked in and every checked-in
	 * traveler is a selectee. Example: checked-in A as a selectee with checked-in B not a selectee
	 * gives true, while checked-in A alone as a selectee gives false.
	 */
	public boolean areAllCheckedInTravelersSelectees() {
		boolean checkedinTravelersExist = false;
		for(Traveler traveler : data().travelers) {
			if(traveler.isCheckedIn()) {
				if(!traveler.isSelecteeIndicator()) {
					return true;
				} else {
					checkedinTravelersExist = true;
				}
			}
		}
		return !checkedinTravelersExist;
	}
	
	/**
	 * Travelers who cannot check in or are inhibited are exempt; any other traveler who is not
	 * checked in makes this false.
	 */
	public boolean areAllEligibleTravelersCheckedIn() {
		for(Traveler i : data().travelers) {
			if(!i.isCheckedIn() && i.isCanCheckin() && !i.isInhibitedIndicator()) {
				return false;
			}
		}

			return true;			
	}
	
	public boolean areAllTravelersCheckedIn() {
		for(Traveler i : data().travelers) {
			if(!i.isCheckedIn()) {
				return false;				
			}
		}
		return true;
	}
	
	/**
	 * Inhibited travelers count as done; false only when a traveler is neither checked in nor
	 * inhibited.
	 */
	public boolean areAllTravelersCheckedInAndNotInhibited() {
		for(Traveler i : data().travelers) {
			if(!i.isCheckedIn() && !i.isInhibitedIndicator()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * True as soon as any traveler has getIropUnassigned set; false when none has it or the list
	 * is empty.
	 */
	public boolean areIropUnassigned() {
		for(Traveler traveler : data().travelers) {
			if(traveler.getIropUnassigned()) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean atLeastOneTravelerHasBagTags() {
		for(Traveler traveler : data().travelers) {
			// getCheckedBagsTags must return a list, not null, for every traveler reached before
			// the first match.
			if(!traveler.getCheckedBagsTags().isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean canFlightCancel() {
		return data().flight.isCanCancel();
	}
	
	public boolean canFlightChange() {
		return data().flight.isCanModify();
	}
	
	public CardValidator data() {
		return data;
	}
	
	public boolean flightAllowsMobileBoardingPass() {
		return data().flight.isAllowsMobileBoardingPass();
	}

	/**
	 * True strictly after the check-in window's end date, which is parsed from the flight's string
	 * on each call.
	 */
	public boolean hasCheckinWindowClosed() {
		return DateTime.now(DateTimeZone.UTC).isAfter(DateTime.parse(data().flight.getCheckInWindow().getEndDate()));
	}
	
	public boolean hasCheckinWindowStarted() {
		return DateTime.now(DateTimeZone.UTC).isAfter(DateTime.parse(data().flight.getCheckInWindow().getStartDate()));
	}
	
	public boolean hasFlightArrived() {
		return TimelineUtils.hasFlightArrived(data().flight);
	}
	
	public boolean isActualDepartureSet() {
		return data().flight.getDepartureActualUTC() != null;
	}
	
	public boolean isAtLeastOneTravelerCheckedIn() {
		for(Traveler traveler : data().travelers) {
			if(traveler.isCheckedIn()) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean isAtLeastOneTravelerCheckedInAndNotInhibited() {
		for(Traveler traveler : data().travelers) {
			if(traveler.isCheckedIn() && !traveler.isInhibitedIndicator()) {
				return true;
			}
		}
		
		return false;		
	}
	
	public boolean isBozoPnr() {
		return this.data().journey.isBozoPnr(); 
	}

	/**
	 * Open means strictly after the window start and not strictly after its end, so the end
	 * instant itself still counts as open.
	 */
	public boolean isCheckinWindowOpen() {
		return hasCheckinWindowStarted() && !hasCheckinWindowClosed();
	}
	
	public boolean isFlightCanceled() {
		// equals is called on the constant, so a null departure status gives false.
		return FlightStatusType.CANCELLED.equals(data().flight.getDepartureStatus());
	}
	
	public boolean isFlightCanceledByUser() {
		return FlightStatusType.USER_CANCELLED.equals(data().flight.getDepartureStatus());
	}
	
	public boolean isFlightDelay() {
		// Counts as delayed only when no disposition type is set and either the departure or the
		// arrival status is DELAYED; any disposition, DOT_DELAY included, rules it out.
		return data().flight.getFlightDispositionType() == null && (
				(data().flight.getDepartureStatus() != null 
				&& FlightStatusType.DELAYED.equals(data().flight.getDepartureStatus()))
				|| (data().flight.getArrivalStatus() != null 
				&& FlightStatusType.DELAYED.equals(data().flight.getArrivalStatus()))
			);
	}
	
	public boolean isFlightDiverted() {
		return FlightStatusType.DIVERTED.equals(data().flight.getArrivalStatus());
	}
	
	public boolean isFlightDotDelay() {
		// Reads only the disposition type; the status fields are not checked.
		return data().flight.getFlightDispositionType() != null 
				&& FlightDispositionType.DOT_DELAY.equals(data().flight.getFlightDispositionType());
	}
	
	public boolean isFlightOld() {
		return TimelineUtils.isFlightOld(data().flight);
	}
	
	public boolean isFlightReaccom() {
		return data().flight.isReaccom();
	}
	
	public boolean isFlightRescheduled() {
		// Needs both a non-null reschedule status and a RESCHEDULE disposition; either one alone
		// gives false.
		return (data().flight.getRescheduleStatus() != null 
				&& FlightDispositionType.RESCHEDULE.equals(data().flight.getFlightDispositionType()));
	}
	
	public boolean isFlightRescheduledCompleteAccepted() {
		// The status text must be exactly COMPLETE; this variant and the next split on
		// isFlightReaccom, with false here and true there.
		return "COMPLETE".equals(data().flight.getRescheduleStatus()) && !isFlightReaccom();
	}
	
	public boolean isFlightRescheduledCompleteNotAccepted() {
		return "COMPLETE".equals(data().flight.getRescheduleStatus()) && isFlightReaccom();
	}
	
	public boolean isFlightRescheduledPending() {
		// Only the exact text PENDING counts; any other status, or null, gives false.
		return "PENDING".equals(data().flight.getRescheduleStatus());
	}
	
	public boolean isFlightScheduleChange() {
		// Accepts SCHEDULE_CHANGE or SCHEDULE_CHANGE_WEATHER_ALERT; isWeatherAlert below covers
		// only WEATHER_ALERT.
		return data().flight.getFlightDispositionType() != null 
				&& (FlightDispositionType.SCHEDULE_CHANGE.equals(data().flight.getFlightDispositionType())
					|| FlightDispositionType.SCHEDULE_CHANGE_WEATHER_ALERT.equals(data().flight.getFlightDispositionType()));
	}
	
	public boolean isHotelInformationAvailable() {
		return data().hotelReservation != null;
	}
	
	public boolean isJourneyBalanceDue() {
		// Only a strictly positive balance counts as due; zero or a negative balance does not.
		return data().journey.getBalanceDue() > 0;
	}
	
	public boolean isSurveyCompletedForFlight() {
		return data().flight.isSurveyCompleted();
	}
	
	public boolean isTravelInsuranceInfoAvailable() {
		return data().journey.getTravelInsurancePrice() != null;
	}
	
	public boolean isVehicleReservationInfoAvailable() {
		// Gives false when either the ground-transportation record or its vehicle reservation is
		// absent.
		return data().groundTransportation != null 
				&& data().groundTransportation.getVehicleReservation() != null;
	}

	public boolean isWeatherAlert() {
		return FlightDispositionType.WEATHER_ALERT.equals(data().flight.getFlightDispositionType());
	}
}
