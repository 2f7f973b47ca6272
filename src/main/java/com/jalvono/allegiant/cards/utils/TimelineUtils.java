/*
 * Static helpers behind the timeline cards. They pick which flight a timeline should focus on,
 * choose the best available arrival or departure time, and test flight and check-in window status
 * against the current UTC clock. They also turn ISO date strings into display text. Other helpers
 * animate a card's expand and collapse, build placeholder travelers with fixed sample values,
 * query boarding passes through the DatabaseHelper's DAO, and open the phone dialer. The only
 * shared state is a few static fields, which live for the whole process and are read and written
 * by any caller without synchronization.
 */
package com.jalvono.allegiant.cards.utils;



import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CheckInWindow;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.field.FieldUtils;
import org.joda.time.format.DateTimeFormat;

/**
 * All utils associated with timeline functionality.
 */
public class TimelineUtils {

    /**
     * Returns whatever set_no_Seat_PNR last stored, or null if nothing has been set in this
     * process.
     */
    public static String get_no_Seat_PNR() {
        return no_seat_PNR;

    }


    public static void set_no_Seat_PNR(String _no_Seat_PNR) {
        TimelineUtils.no_seat_PNR = _no_Seat_PNR;
    }

    /**
     * Static, so one value is shared by every caller until it is overwritten.
     */
    private static String no_seat_PNR;
    public static final String FLIGHT_REFERENCE = "flight_reference";
    public static final String INDEX_TO_SCROLL = "index";
    public static final String AM_FROM_PROFILE = "am_from_profile";
    public static final int DISTANCE_FROM_FLIGHT_BANNER = 50;
    /**
     * Public, mutable and static: any code can put or remove entries, and they persist for the
     * life of the process.
     */
    public static HashMap<String, String> getCheckInNoticePNRs = new HashMap<String, String>();
    private static final String TAG = TimelineUtils.class.getSimpleName();
    /**
     * Starts at zero and changes only through setDataAfterScreenReload; this class only stores the
     * value and gives it no further meaning.
     */
    private static int setDataForFirstTime = 0;
    /**
     * Used by isFlightOld to add one day to the actual arrival time.
     */
    private static final int HOURS_IN_A_DAY = 24;

    public static int getDataAfterScreenReload() {
        return setDataForFirstTime;
    }

    public static void setDataAfterScreenReload(int i) {
        setDataForFirstTime = i;
    }

    /**
     * Finds the id of the upcoming flight whose scheduled departure is closest to now.
     * Falls back to the last flight when none departs in the future.
     */
    public static String closestToNowFlightId(Timeline timelineFlights) {
        // Expects at least one flight; with an empty list no candidate is found, and the fallback
        // get(size - 1) throws IndexOutOfBoundsException.
        List<Flight> listFlights = timelineFlights.getCardData().getFlights();
        String closestFlightId = null; // candidate for closest flight id
        long shortestDiff = Long.MAX_VALUE; // a big value

        // Comparisons below are by instant, so the zone only affects how nowLocal prints, not
        // which flight wins.
        DateTime nowLocal = new DateTime().withZone(DateTimeZone.UTC);

        for (Flight f : listFlights) {
            if (f.getDepartureScheduledUTC() != null) {
                DateTime flightTime = DateTime.parse(f.getDepartureScheduledUTC());
                long timeDiff = 0;
                if (nowLocal != flightTime) {

                    // timeDiff is the flight's millis minus now's millis, positive for future
                    // flights; safeAdd throws ArithmeticException instead of silently wrapping on
                    // overflow.
                    long offsetInMillis = nowLocal.getMillis();

                    // difference between flight time and now
                    timeDiff = FieldUtils.safeAdd(
                            flightTime.getMillis(), -offsetInMillis);
                }
                // Only strictly future flights compete. At 10:00 with flights at 09:00, 12:00 and
                // 11:00 in that order, the first is skipped, 12:00 sets a 2 h difference, then
                // 11:00 gives 1 h and replaces it.
                if (flightTime.isAfter(nowLocal) && (timeDiff < shortestDiff)) {
                    // in case flight time is in the future and it is closer
                    shortestDiff = timeDiff;
                    closestFlightId = f.getDataId();
                }
            }
        }

        // in case there were no flights in the future
        // we return the last flight
        if (closestFlightId == null) {
            // Last means last in list order, not the latest departure, and this flight may even
            // lack a scheduled departure.
            closestFlightId = listFlights.get(listFlights.size() - 1).getDataId();
        }
        return closestFlightId;
    }

    /**
     * Get the arrival time.
     */
    public static DateTime getMostAccurateArrivalTime(Flight flight) {
        // We trust first the actual arrival
        if (flight.getArrivalActualUTC() != null) {
            // Built with the generic DateTime constructor and converted to UTC, so each branch
            // returns its instant expressed in UTC.
            return new DateTime(flight.getArrivalActualUTC())
                    .withZone(DateTimeZone.UTC);
        } else if (flight.getArrivalEstimatedUTC() != null) {
            // then we trust the estimated one
            return new DateTime(flight.getArrivalEstimatedUTC())
                    .withZone(DateTimeZone.UTC);
        }

        // if all fails, we just refer to the scheduled one
        return new DateTime(flight.getArrivalScheduledUTC()).withZone(DateTimeZone.UTC);
    }

    /**
     * Get the most accurate departure time.
     */
    public static DateTime getMostAccurateDepartureTime(Flight flight) {
        // We trust first the actual departure
        if (flight.getDepartureActualUTC() != null) {
            // Unlike the arrival variant, these parses keep the offset written in the string
            // instead of converting to UTC; the instant is the same, but the field values differ.
            return DateTime.parse(flight.getDepartureActualUTC());
        } else if (flight.getDepartureEstimatedUTC() != null) {
            // then we trust the estimated one
            return DateTime.parse(flight.getDepartureEstimatedUTC());
        }
        // if all fails, we just refer to the scheduled one
        return DateTime.parse(flight.getDepartureScheduledUTC());
    }

    /**
     * Tells us if all the travelers that can check in have been checked in.
     */
    public static boolean areAllEligibleTravelersCheckedIn(List<Traveler> travelers) {
        // check if all travelers are checked it
        for (Traveler traveler : travelers) {
            // A traveler who cannot check in is ignored whether or not they are checked in, and an
            // empty list yields true.
            if (!traveler.isCheckedIn()) {
                if (traveler.isCanCheckin()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each formatter below returns null for a null input. Otherwise it parses an ISO-8601 string
     * with DateTime.parse, which keeps the string's own offset, so printed fields are in that
     * offset rather than the device zone. Non-ISO text makes parse throw IllegalArgumentException,
     * and month and day names follow the default locale.
     */
    public static String displayDateMMMdYYYY(String dateString) {
        if (dateString != null) {
            DateTime date = DateTime.parse(dateString);
            return DateTimeFormat.forPattern("MMM d, yyyy").print(date);
        }
        return null;
    }

    public static String displayDateFormatted(String dateString) {
        if (dateString != null) {
            DateTime date = DateTime.parse(dateString);
            return DateTimeFormat.forPattern("EEE MMM d, yyyy").print(date);
        }
        return null;
    }

    /**
     * Prints the 12-hour time with its AM/PM marker first and the date after a hyphen.
     */
    public static String displayLocalTime(String dateString) {
        if (dateString != null) {
            DateTime date = DateTime.parse(dateString);
            return DateTimeFormat.forPattern("h:mm a - EEE MMM d, yyyy").print(date);
        }
        return null;
    }

    public static String displayDateFormattedForTravelAlert(String dateString) {
        if (dateString != null) {
            DateTime date = DateTime.parse(dateString);
            // The embedded newline puts the time and weekday on one line and the month, day and
            // year on the next.
            return DateTimeFormat.forPattern("h:mm a, EEE\nMMM d, yyyy").print(date);
        }
        return null;
    }

    public static String formatDateForReviewCheckin(String dateString) {
        if (dateString != null) {
            DateTime date = DateTime.parse(dateString);
            // Same fields as displayDateMMMdYYYY but without the comma before the year.
            return DateTimeFormat.forPattern("MMM d yyyy").print(date);
        }
        return null;
    }

    public static String displayDateFormattedWithoutYear(String dateString) {
        if (dateString != null) {
            DateTime date = DateTime.parse(dateString);
            return DateTimeFormat.forPattern("EEE MMM d").print(date);
        }
        return null;
    }

    public static String displayDateWithTimeFormatted(String dateString, String timeString) {
        if (dateString != null) {
            String datePart = displayDateFormatted(dateString);
            // A null time becomes an empty string, so the result still ends with the newline; a
            // null date returns null even when a time is given.
            String timePart = timeString == null ? "" : timeString;
            return datePart + "\n" + timePart;
        }
        return null;
    }

    /**
     * True grows the view from zero to its content height; false shrinks it and then hides it.
     */
    public static void animateSmoothCardsTransition(boolean isExpanded, View view) {
        if (isExpanded) {
            expand(view);
        } else {
            collapse(view);
        }
    }

    private static void expand(final View v) {
        // Measures the height the content wants before the view is shrunk to zero; that height is
        // the target the animation grows to.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // Height is set to zero before the view becomes visible so the first frame starts
        // collapsed.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame sets the height to a fraction of the target. On the final frame it
                // switches to WRAP_CONTENT so later content changes can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration scales with height in dp at 3 ms per dp: a 300 px target on a density-2 screen
        // is 150 dp, giving 450 ms.
        a.setDuration((long) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density) * 3);
        v.startAnimation(a);
    }

    private static void collapse(final View v) {
        // Starts from the last measured height, so a view that was never measured reports 0 and
        // gets a zero-length animation that just hides it.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // On the last frame the view is hidden rather than set to zero height; its
                    // layout height keeps the last partial value, which expand resets to zero
                    // before reopening.
                    v.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly: at interpolatedTime 0.25 a 400 px view is 300 px
                    // tall.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((long) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) * 3);
        v.startAnimation(a);
    }

    /**
     * Builds comma-separated SQL bind markers; 3 gives "?,?,?", whose five characters match the
     * 2n-1 capacity exactly, while zero or negative gives an empty string.
     */
    public static String makeQueryPlaceHolders(int number) {
        if (number < 1) {
            return "";
        } else {
            StringBuilder out = new StringBuilder(number * 2 - 1);
            out.append("?");
            for (int i = 1; i < number; i++) {
                out.append(",?");
            }
            return out.toString();
        }
    }

    public static String getConfirmationCode(List<Journey> dbJorneys, List<Traveler> travelers) {
        String number = "";
        for (Traveler traveler : travelers) {
            for (Journey journey : dbJorneys) {
                if (traveler.getFirstName().equalsIgnoreCase(journey.getTravelerFirstName()) &&
                        traveler.getLastName().equalsIgnoreCase(journey.getTravelerLastName()) &&
                        traveler.getConfirmationCode().equalsIgnoreCase(journey.getConfirmationCode())) {
                    number = journey.getConfirmationCode();
                    // The break leaves only the inner loop, so every traveler is still checked and
                    // the last matching traveler decides the result. A match needs first name,
                    // last name and code equal ignoring case, and no match returns the empty
                    // string.
                    break;
                }
            }
        }
        return number;
    }

    public static int getCardVisibility(Card card) {
        // GONE rather than INVISIBLE, so hidden cards take no layout space.
        return card.isVisible() ? View.VISIBLE : View.GONE;
    }


    /**
     * Returns true if any traveler referenced by the card is a selectee or has the inhibited indicator set.
     */
    public static boolean anyTravelerSpecial(Card checkinCard, Timeline timeline) {
        // The card's data reference map must hold a String under "travelers"; that id selects the
        // travelers from the timeline.
        List<Traveler> checkInTravelers = timeline.getTravelersForId((String) checkinCard.getDataReference().get("travelers"));
        for (Traveler t : checkInTravelers) {
            if (t.isSelecteeIndicator() || t.isInhibitedIndicator()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Builds one placeholder per traveler in the timeline, and every placeholder is identical:
     * same data id, fixed sample name, seat and birth date, marked not eligible and not checked
     * in. Only the count comes from the real travelers.
     */
    public static List<Traveler> dummyTravelersDataPreparation(Timeline timeline) {
        List<Traveler> dummyTravelers = new ArrayList<>();
        Traveler traveler;

        for (int i = 0; i < timeline.getCardData().getTravelers().size(); i++) {
            traveler = new Traveler();
            traveler.setDataId("travelers-" + timeline.getConfirmationNumber());
            traveler.setRph(1);
            traveler.setJourneyId(timeline.getConfirmationNumber());
            traveler.setFirstName("Alex");
            traveler.setMiddleName(null);
            traveler.setLastName("Sample");
            traveler.setSeat("5A");
            traveler.setId("1688969268");
            traveler.setPriority(false);
            traveler.setCheckedBags(1);
            // Collections.EMPTY_LIST is a shared immutable list, so adding bag tags or SSRs to
            // these travelers throws UnsupportedOperationException.
            List emptySeatCode = Collections.EMPTY_LIST;
            traveler.setCheckedBagsTags(emptySeatCode);// checkedBagsTags
            traveler.setCarryOn(true);
            traveler.setConfirmationCode(timeline.getConfirmationNumber());
            traveler.setCanCheckin(false);
            traveler.setState("NOT_ELIGIBLE");
            traveler.setKnownTraveler("");
            traveler.setRedressNumber("");
            traveler.setPaxNum("");
            traveler.setGender("MALE");
            traveler.setDateOfBirth("1998-07-05");
            traveler.setSsrs(emptySeatCode);
            traveler.setSelecteeIndicator(false);
            traveler.setPrimary(true);
            traveler.setCheckedIn(false);
            traveler.setIropUnassigned(false);
            dummyTravelers.add(traveler);
        }
        return dummyTravelers;

    }


    /**
     * Same placeholders as the timeline version, but the count comes from the given list and the
     * ids and confirmation code come from reservationCode.
     */
    public static List<Traveler> dummyTravelersDataPreparationForLoggedInUser(List<Traveler> travelers, String reservationCode) {
        List<Traveler> dummyTravelers = new ArrayList<>();
        Traveler traveler;

        for (int i = 0; i < travelers.size(); i++) {
            traveler = new Traveler();
            traveler.setDataId("travelers-" + reservationCode);
            traveler.setRph(1);
            traveler.setJourneyId(reservationCode);
            traveler.setFirstName("Alex");
            traveler.setMiddleName(null);
            traveler.setLastName("Sample");
            traveler.setSeat("5A");
            traveler.setId("1688969268");
            traveler.setPriority(false);
            traveler.setCheckedBags(1);
            traveler.setConfirmationCode(reservationCode);
            List emptySeatCode = Collections.EMPTY_LIST;
            traveler.setCheckedBagsTags(emptySeatCode);// checkedBagsTags
            traveler.setCarryOn(true);
            traveler.setCanCheckin(false);
            traveler.setState("NOT_ELIGIBLE");
            traveler.setKnownTraveler("");
            traveler.setRedressNumber("");
            traveler.setPaxNum("");
            traveler.setGender("MALE");
            traveler.setDateOfBirth("1998-07-05");
            traveler.setSsrs(emptySeatCode);
            traveler.setSelecteeIndicator(false);
            traveler.setPrimary(true);
            traveler.setCheckedIn(false);
            traveler.setIropUnassigned(false);
            dummyTravelers.add(traveler);
        }
        return dummyTravelers;

    }


    /**
     * Returns the traveler marked as primary; otherwise the last adult traveler with a date of birth,
     * otherwise the first traveler of the list.
     *
     * @param travelers list of travelers.
     */
    public static Traveler getPrimaryTraveler(List<Traveler> travelers) {
        Traveler primaryTraveler = null;

        // Stops at the first primary traveler; before that, each adult with a birth date
        // overwrites the earlier pick. So [adult A, child B, adult C] gives C, while [adult A,
        // primary B, adult C] gives B.
        for (Traveler traveler : travelers) {
            if (traveler.isPrimary()) {
                primaryTraveler = traveler;
                break;
            }
            if (!TextUtils.isEmpty(traveler.getDateOfBirth())) {
                if (TravelerUtils.isAdult(traveler)) {
                    primaryTraveler = traveler;
                }
            }
        }
        // With no primary or adult, the first traveler is returned; an empty list reaches get(0)
        // and throws IndexOutOfBoundsException.
        return primaryTraveler != null && travelers.size() != 0 ? primaryTraveler : travelers.get(0);
    }


    /**
     * Generally, the flight arrives when the arrival status is ARRIVED, or the flight's UTC Arrival Actual field is populated
     */
    public static boolean hasFlightArrived(Flight flight) {
        // An actual arrival time counts even if the status has not yet become ARRIVED.
        return flight.getArrivalActualUTC() != null || FlightStatusType.ARRIVED.equals(flight.getArrivalStatus());
    }

    /**
     * Takes the flight and returns <code>true</code> if the flight was previously diverted
     */
    public static boolean isFlightDiverted(Flight flight) {
        if (flight != null && flight.getDepartureStatus() != null) {
            // Diversion is read from the departure status, while cancellation below is read from
            // the arrival status.
            return FlightStatusType.DIVERTED.equals(flight.getDepartureStatus());
        }
        return false;
    }


    /**
     * Takes the flight and returns <code>true</code> if the flight was previously cancelled
     */
    public static boolean isFlightCanceled(Flight flight) {
        if (flight != null && flight.getArrivalStatus() != null) {

            return FlightStatusType.CANCELLED.equals(flight.getArrivalStatus());
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the current date and time is after the flight's scheduled departure.
     */

    public static boolean isPastDepartureTime(Flight flight) {
        // Uses only the scheduled time, so a delayed flight counts as past departure once its
        // original schedule has passed.
        return DateTime.now(DateTimeZone.UTC).isAfter(DateTime.parse(flight.getDepartureScheduledUTC()));

    }

    public static boolean isFlightOld(Flight flight) {

        Flight flightVal = flight;
        // A flight without an actual arrival time is never old, however far its schedule lies in
        // the past.
        if (flightVal.getArrivalActualUTC() != null) {
            DateTime arrivalTime = DateTime.now(DateTimeZone.UTC);
            DateTime dateToCompare = DateTime.parse(flightVal.getArrivalActualUTC());
            dateToCompare = dateToCompare.plusHours(HOURS_IN_A_DAY);
            // True only more than 24 hours after the actual arrival: a landing at 08:00 becomes
            // old just after 08:00 the next day.
            return arrivalTime.isAfter(dateToCompare);
        }
        return false;
    }

    /**
     * Check if the check-in window for a given flight is open.
     */
    public static boolean isCheckinWindowOpen(Flight flight) {
        if (flight == null) {
            return false;
        } else {
            return isCheckinWindowOpen(flight.getCheckInWindow());
        }
    }

    /**
     * Check if the check-in window for the given flight details is open.
     *
     * @return true if check in window is open
     */
    public static boolean isCheckinWindowOpen(FlightDetailsJson groundTrans) {
        if (groundTrans == null) {
            return false;
        } else {
            return isCheckinWindowOpen(groundTrans.getCheckInWindow());
        }
    }

    /**
     * Check if the check-in window, itself, is open.
     */
    private static boolean isCheckinWindowOpen(CheckInWindow window) {
        // Open means strictly after the start and at or before the end; the window itself must be
        // non-null because its dates are read without a check.
        final DateTime localCurrentTime = DateTime.now(DateTimeZone.UTC);
        final DateTime startDate = DateTime.parse(window.getStartDate());
        final DateTime endDate = DateTime.parse(window.getEndDate()).withZone(DateTimeZone.UTC);
        if (localCurrentTime.isAfter(startDate) && !localCurrentTime.isAfter(endDate)) {
            // open for sure
            return true;
        } else {
            // not yet open or already passed
            return false;
        }
    }

    /**
     * Returns <code>true</code> if the current time is after the end date of the check-in window.
     */
    public static boolean isCheckinWindowCrossed(CheckInWindow window) {

        final DateTime localCurrentTime = DateTime.now(DateTimeZone.UTC);
        // Exactly at the end instant this still returns false, matching isCheckinWindowOpen, which
        // treats the end as inside the window.
        final DateTime expirationDate = DateTime.parse(window.getEndDate()).withZone(DateTimeZone.UTC);
        return localCurrentTime.isAfter(expirationDate);
    }

    /**
     * Checks if there exist a boarding pass stored in the local database for the given list of @Traveler  and @Flight's
     */
    public static boolean hasBoardingPasses(List<Traveler> travelers, List<Flight> flights, DatabaseHelper dbHelper) {
        List<BoardingPass> flightBoardingPasses = new ArrayList<BoardingPass>();
        for (Traveler traveler : travelers) {
            // Travelers not checked in are skipped. The break below means only the first
            // checked-in traveler triggers the lookups, which depend on flight and date alone.
            if (!traveler.isCheckedIn()) continue;
            for (Flight flight : flights) {
                // Flights with a cancelled departure and flights that have already landed are not
                // searched.
                if (!FlightStatusType.CANCELLED.equals(flight.getDepartureStatus()) && flight.getArrivalActualUTC() == null) {
                    // The estimated local departure is preferred over the scheduled one; the DAO
                    // receives this string unchanged along with the flight number.
                    String date = flight.getDepartureEstimatedLocal() != null ? flight.getDepartureEstimatedLocal() :
                            flight.getDepartureScheduledLocal();
                    flightBoardingPasses.addAll(getBoardingPasses(flight.getFlightNumber(), date, dbHelper));
                }
            }
            break;
        }
        return !flightBoardingPasses.isEmpty();
    }

    public static List<BoardingPass> getBoardingPasses(String flightNumber, String date, DatabaseHelper dbHelper) {
        List<BoardingPass> boardingPasses = new ArrayList<BoardingPass>();
        try {
            // Any SQLException is logged and an empty list is returned, so callers cannot tell a
            // failed query from having no passes.
            boardingPasses = dbHelper.getBoardingPassDao().getBoardingPasses(date, flightNumber);
        } catch (SQLException e) {
            Log.d(TAG, "An exception happened while retrieving boarding passes." + e.getMessage());
        }
        return boardingPasses;
    }

    public static void callToNumber(final Context context, String number) {
        Uri uri = Uri.parse("tel:" + number);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        try {

            context.startActivity(intent);
        } catch (SecurityException e) {

            // Only SecurityException is caught and reported with a generic toast; any other
            // exception from startActivity propagates to the caller.
            Toast.makeText(context, "An error occurred", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Compares the current time with the given check-out date.
     */
    public static boolean isCheckoutDateValid(String date) {
        final DateTime localCurrentTime = DateTime.now(DateTimeZone.UTC);
        final DateTime checkInDate = DateTime.parse(date);
        // Valid only while now is strictly before the given date; at or after that instant it
        // counts as passed.
        return localCurrentTime.isBefore(checkInDate);
    }


    public static boolean isGroundTransValid(Timeline timeline) {
        // Short-circuits, so a missing ground transportation or vehicle reservation returns false
        // before the drop-off date is parsed.
        return timeline.getCardData().getGroundTransportation() != null
                && timeline.getCardData().getGroundTransportation().getVehicleReservation() != null
                && isCheckoutDateValid(timeline.getCardData().getGroundTransportation().getVehicleReservation().getDropOffDateLocal());
    }

    public static boolean isHotelReservationValid(Timeline timeline) {
        // A missing hotel reservation returns false; otherwise the result depends on the check-out
        // date still being in the future.
        return timeline.getCardData().getHotelReservation() != null
                && isCheckoutDateValid(timeline.getCardData().getHotelReservation().getCheckOutDate());
    }

}
