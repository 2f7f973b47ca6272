/*
 * Schedules, refreshes or cancels one reminder alarm per journey, set to fire a configured number
 * of hours before the active flight departs and carrying a link and the arrival airport name. The
 * constructor loads the journey's flight and travelers from the timeline database and opens the
 * RENTAL_CAR preferences. add and update test the same conditions in the same order: notifications
 * enabled, an active flight, a traveler aged 21 or more, no vehicle reservation yet, and departure
 * far enough away. The alarm is keyed by the confirmation code's hash, so scheduling again
 * replaces the journey's earlier alarm.
 */
package com.jalvono.allegiant.cards.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.GroundTransportationDataSource;
import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.gcm.RentalCarReminderService;
import com.jalvono.allegiant.modules.upsell.comparators.FlightComparator;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.Collections;
import java.util.List;

public class SchedulerRentalCarAlarm {

    public static final boolean SHOW_RENTAL_NOTIFICATION = false;
    /**
     * Keys read from the RENTAL_CAR preference file, each paired with its default: hours before
     * departure (48), the link put in the alarm, and the enable flag (false).
     */
    public static final String RENTAL_BEFORE_HOURS_PREF = "hours";
    public static final int RENTAL_BEFORE_HOURS = 48;
    public static final String RENTAL_URL_PREF = "rentalUrl";
    public static final String RENTAL_URL = "https://partners.rental-cars.example/mobile";
    public static final String RENTAL_CAR_FILE = "RENTAL_CAR";
    public static final String ENABLE_PREF = "enable";
    public static final String ARRIVAL_AIRPORT_NAME = "ARRIVAL_AIRPORT_NAME";
    public static final String LINK = "LINK";

    private final Context context;
    private final Journey journey;
    private FlightDataSource flightDataSource;
    private GroundTransportationDataSource groundTransportationDataSource;

    private String confirmationCode;
    private int requestCode;

    private boolean isValidTravelerAge;

    private Flight flight;

    private SharedPreferences rentalCarStoredPreference;

    private final List<Traveler> travelers;

    private static final String TAG = SchedulerRentalCarAlarm.class.getSimpleName();

    /**
     * Order matters: confirmationCode is set before getActiveFlight runs, and travelers are loaded
     * before the age check, because both read those fields. The code must be non-null, since its
     * hashCode becomes the request code.
     */
    public SchedulerRentalCarAlarm(AllegiantApplication app, Journey mJourney){
        journey = mJourney;
        context = app.getApplicationContext();

        SQLiteDatabase database = app.getTimelineDBHelper().open();

        flightDataSource = new FlightDataSource(database);
        TravelerDataSource travelerDataSource = new TravelerDataSource(database);
        groundTransportationDataSource =  new GroundTransportationDataSource(database);
        confirmationCode = mJourney.getConfirmationCode();

        requestCode = confirmationCode.hashCode();
        flight = getActiveFlight();
        travelers = travelerDataSource.getTravelersByConfCode(confirmationCode);

        rentalCarStoredPreference = context.getSharedPreferences(RENTAL_CAR_FILE, Context.MODE_PRIVATE);

        isValidTravelerAge = atLeastOneTravelerIsOver21();

    }

    /**
     * An empty traveler list gives false, which blocks scheduling.
     */
    private boolean atLeastOneTravelerIsOver21() {

        for (Traveler traveler : travelers) {
            int age = TravelerUtils.getTravelerAge(traveler);
            if (age >= 21)
                return true;
        }

        return false;
    }

    /**
     * A missing flag reads as false, so no alarm is set until the preference is stored as true.
     */
    private boolean enableNotification() {
        return rentalCarStoredPreference.getBoolean(ENABLE_PREF, false);
    }

    /**
     * Uses the first flight after sorting with FlightComparator, and only if FlightUtils accepts
     * it. No flights, or an invalid first flight, give null, which stops scheduling.
     */
    private Flight getActiveFlight() {

        List<Flight> flights = flightDataSource.getFlightsByConfCode(confirmationCode);
        Collections.sort(flights, new FlightComparator());

        if (!flights.isEmpty() && FlightUtils.isFlightValid(flights.get(0))) {
            return flights.get(0);
        }

        return null;
    }

    /**
     * Prefers the estimated UTC departure and falls back to the scheduled one. It requires a
     * non-null flight.
     */
    private String getDepartureTime() {
        if (flight.getDepartureEstimatedUTC() == null) {
            return flight.getDepartureScheduledUTC();
        } else {
            return flight.getDepartureEstimatedUTC();
        }
    }

    /**
     * True only when departure is later than now plus the configured hours. With 48 hours, a
     * departure 72 hours away passes and one 30 hours away fails. An unparsable string throws, and
     * callers catch it.
     */
    private boolean isValidTime(String departureTimeWithUTC) {
        int hours = rentalCarStoredPreference.getInt(RENTAL_BEFORE_HOURS_PREF, RENTAL_BEFORE_HOURS);

        DateTime now = new DateTime();
        now = now.plusHours(hours);

        DateTime departureTimeWithUTCLocalDate = DateTime.parse(departureTimeWithUTC);
        DateTime departureTimeToLocalDate = departureTimeWithUTCLocalDate.withZone(DateTimeZone.UTC);

        return now.isBefore(departureTimeToLocalDate);
    }

    /**
     * Only schedules: a failed condition returns and leaves any existing alarm as is. The checks
     * run before getDepartureTime, which needs a flight. Exceptions are logged and swallowed.
     */
    public void add() {

        try {

            if (!enableNotification() || flight == null || !isValidTravelerAge || validateGroundTransportatin())
                return;

            String dateTimeString = getDepartureTime();
            if (!isValidTime(dateTimeString)) return;

            schedulerAlarmInSystem();

        } catch (Exception e) {
            Log.i(TAG, "Unable to schedule alarm for given flight. Fail silently.");
        }

    }

    /**
     * True when any ground transportation of the flight's journey has a vehicle reservation, and a
     * true result suppresses the reminder.
     */
    private boolean validateGroundTransportatin() {

        boolean isValid = false;

        List<GroundTransportation> groundTransportations = groundTransportationDataSource.readByJourneyId(flight.getJourneyId());
        for (GroundTransportation groundTransportation : groundTransportations) {
            if (groundTransportation.getVehicleReservation() != null) {
                isValid = true;
                break;
            }
        }

        return isValid;
    }

    public void remove() {
        // Uses the same hash as requestCode, so it cancels the alarm that schedulerAlarmInSystem
        // set.
        removeAlarmForJourney(journey.getConfirmationCode().hashCode());
    }

    /**
     * Same checks as add, but each failing one cancels the journey's alarm, so a stale reminder is
     * dropped.
     */
    public void update() {

        try {

            if (!enableNotification()) {

                removeAlarmForJourney(requestCode);
                return;
            }

            if (flight == null) {

                removeAlarmForJourney(requestCode);
                return;
            }

            if (!isValidTravelerAge) {
                removeAlarmForJourney(requestCode);
                return;
            }

            if (validateGroundTransportatin()) {
                removeAlarmForJourney(requestCode);
                return;
            }

            String dateTimeString = getDepartureTime();
            if (!isValidTime(dateTimeString)) {
                removeAlarmForJourney(requestCode);
                return;
            }

            schedulerAlarmInSystem();

        } catch (Exception e) {
            Log.i(TAG, "Unable to schedule alarm for given flight. Fail silently.");
        }
    }

    private void schedulerAlarmInSystem() {

        String link = rentalCarStoredPreference.getString(RENTAL_URL_PREF, RENTAL_URL);
        int hours = rentalCarStoredPreference.getInt(RENTAL_BEFORE_HOURS_PREF, RENTAL_BEFORE_HOURS);

        String arrivalAirportName = flight.getArrivalAirport().getName();
        String time = getDepartureTime();

        // This is an absolute trigger time in epoch milliseconds, not a duration: a departure at
        // 18:00 UTC with 48 hours triggers two days earlier at 18:00 UTC.
        long delay = DateTime.parse(time).minusHours(hours).getMillis();

        Intent myIntent = new Intent(context, RentalCarReminderService.class);
        myIntent.putExtra(LINK, link);
        myIntent.putExtra(ARRIVAL_AIRPORT_NAME, arrivalAirportName);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code and target, and set replaces its alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, delay, pendingIntent);
    }

    private void removeAlarmForJourney(int requestCode) {
        // Extras are left out because pending intent matching ignores them; the target and request
        // code alone find the scheduled one.
        Intent myIntent = new Intent(context, RentalCarReminderService.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }


}
