/*
 * Handles a flight push broadcast: it opens the timeline database and updates stored flight,
 * boarding pass and timeline data according to the notification's "type" and "status". It then
 * either opens an in-app dialog or posts a system notification. Seat changes and gate-in or
 * gate-changed events start a REST fetch of cards for each matching journey. Each result comes
 * back through updateTimeline, which writes it using the dataSource field set during onReceive.
 * Injection must run before application or databaseHelper is used, and timelineDb and dataSource
 * must be set before any update helper runs.
 */
package com.jalvono.allegiant.gcm;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.dao.BoardingPassDao;
import com.jalvono.allegiant.cards.database.AbstractDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.util.SafeLogger;

import java.sql.SQLException;
import java.util.List;

/**
 * BroadcastReceiver for flight push notifications.
 */

public class SecondGCMReceiver extends BroadcastReceiver implements CardsRestTask.CardsRestCallFinished {

    /**
     * Compared with the bundle's "type" value.
     */
    public static final String SEAT_CHANGE_TYPE = "SEAT_CHANGE_NOTIFICATION";
    public static final String FLIGHT_NOTIFICATION_TYPE = "FLIGHTNOTIFICATION";
    /**
     * Key of the Bundle extra in the incoming intent; the same key is used when the bundle is
     * forwarded to the dialog or to the target activity.
     */
    public static final String FLIGHT_NOTIFICATION_DATA = "flight_notification";
    /**
     * Compared with the bundle's "status" value when the type is a flight notification.
     */
    public static final String DELAYED_STATUS = "DELAYED";
    public static final String GATE_IN_STATUS = "GATE_IN";
    public static final String BOARDING_STARTED_STATUS = "BOARDING_STARTED";
    public static final String CANCELLED_STATUS = "CANCELLED";
    public static final String GATE_CHANGED_STATUS = "GATE_CHANGED";

    /**
     * Injected at the start of each onReceive, together with databaseHelper.
     */
    AllegiantApplication application;

    DatabaseHelper databaseHelper;

    /**
     * Both fields are reassigned on every broadcast; updateTimeline uses dataSource whenever a
     * REST answer arrives, so it writes to the database opened most recently.
     */
    private SQLiteDatabase timelineDb;
    private AbstractDataSource dataSource;

    @Override
    public void onReceive(final Context context, Intent intent) {
        ActivityManager m = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = null;
        if (m != null) {
            // Asks for at most one task, the top one, only to learn which activity is in front.
            runningTaskInfo = m.getRunningTasks(1);
            if (runningTaskInfo != null && runningTaskInfo.size() > 0)
            SafeLogger.d("current task: ", "Current activity" + runningTaskInfo.get(0).topActivity.getClassName());
        }

        ComponentName currentActivity = null;
        if (runningTaskInfo != null && runningTaskInfo.size() > 0){
            currentActivity = runningTaskInfo.get(0).topActivity;
        }
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Must precede the next lines, which read application, and the boarding pass update, which
        // reads databaseHelper.
        AllegiantApplication.component().inject(SecondGCMReceiver.this);
        Bundle flightNotificationData = intent.getBundleExtra(FLIGHT_NOTIFICATION_DATA);
        // One database handle per broadcast, shared by the journey source and the flight sources
        // created below.
        timelineDb = this.application.getTimelineDBHelper().open();
        dataSource = new JourneyDataSource(timelineDb);
        dataSource.init();

        // The constant is on the left, so a missing "type" simply matches nothing.
        if (SEAT_CHANGE_TYPE.equals(flightNotificationData.getString("type"))) {
            String seatChangeItns = flightNotificationData.getString("seatChangeItns");
            if (!TextUtils.isEmpty(seatChangeItns)) {
                // Example: "ABC123,DEF456" gives two confirmation numbers; nothing is trimmed, so
                // a space after a comma stays part of the next number.
                String[] confNumbers = seatChangeItns.split(",");
                updateFlightsWithRest(context, confNumbers);
            }
        } else if (FLIGHT_NOTIFICATION_TYPE.equals(flightNotificationData.getString("type"))) {
            if (GATE_IN_STATUS.equals(flightNotificationData.getString("status"))) {
                updateFlightStatus(context, flightNotificationData.getString("flightNumber"), flightNotificationData.getString("departureDate"), flightNotificationData.getString("wheelsOnTime"));
            } else if (GATE_CHANGED_STATUS.equals(flightNotificationData.getString("status"))) {
                String flightNumber = flightNotificationData.getString("flightNumber");
                String departureDate = flightNotificationData.getString("departureDate");
                String newGate = flightNotificationData.getString("gate");
                // The REST refresh is enqueued before the gate is written locally; the local
                // update does not wait for the fetch.
                FlightDataSource flightDS = new FlightDataSource(timelineDb);
                flightDS.init();
                Flight poFlight = flightDS.readFlightByNumberAndDeparture(flightNumber, departureDate);
                if (null != poFlight) {
                    updateFlightsWithRest(context, new String[]{poFlight.getConfirmationCode()});
                    poFlight.setGateNumber(newGate);
                    flightDS.update(poFlight);
                }
                // Runs even when no stored flight matches, so boarding passes are updated on their
                // own.
                updateBoardingPassesDataWithGate(departureDate, flightNumber, newGate);
            }
        }

        // Without a keyguard service no dialog and no notification is shown.
        if (myKM != null) {
            // The app is in front and the screen is unlocked: show an in-app dialog. Otherwise,
            // including when the app has no running task, post a system notification.
            if (currentActivity != null && currentActivity.getPackageName().equalsIgnoreCase("com.jalvono.allegiant") && !myKM.inKeyguardRestrictedInputMode()) {
                // Starting an activity from a receiver context requires FLAG_ACTIVITY_NEW_TASK.
                Intent actIntent = new Intent(context.getApplicationContext(), DialogActivity.class);
                actIntent.putExtra(FLIGHT_NOTIFICATION_DATA, flightNotificationData);
                actIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(actIntent);
            } else {
                notifyInBackground(context, intent, flightNotificationData);
            }
        }
    }

    /**
     * Builds a back stack of MainActivity and then the target screen: BoardingPassesActivity for a
     * boarding-started flight event, TimelineActivity for every other notification. It then posts
     * the bundle's title and message.
     */
    private void notifyInBackground(final Context context, Intent intent, Bundle notificationData) {
        Intent resultIntent;
        TaskStackBuilder taskBuilder = TaskStackBuilder.create(context);
        if (FLIGHT_NOTIFICATION_TYPE.equals(notificationData.getString("type")) && BOARDING_STARTED_STATUS.equals(notificationData.getString("status"))) {
            resultIntent = new Intent(context, BoardingPassesActivity.class);
            // Takes the bundle again from the intent; it is the same extra that was passed in as
            // notificationData.
            resultIntent.putExtra(FLIGHT_NOTIFICATION_DATA, intent.getBundleExtra(FLIGHT_NOTIFICATION_DATA));
            Intent mainIntent = new Intent(context, MainActivity.class);
            taskBuilder.addParentStack(MainActivity.class);
            taskBuilder.addNextIntent(mainIntent);
            taskBuilder.addParentStack(BoardingPassesActivity.class);
            taskBuilder.addNextIntent(resultIntent);
        } else {
            resultIntent = new Intent(context, TimelineActivity.class);
            resultIntent.putExtra(FLIGHT_NOTIFICATION_DATA, intent.getBundleExtra(FLIGHT_NOTIFICATION_DATA));
            Intent mainIntent = new Intent(context, MainActivity.class);
            taskBuilder.addParentStack(MainActivity.class);
            taskBuilder.addNextIntent(mainIntent);
            taskBuilder.addParentStack(TimelineActivity.class);
            taskBuilder.addNextIntent(resultIntent);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification for the same target
        // screen replaces the extras of an earlier pending intent.
        PendingIntent pendingIntent = taskBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String messageBody = notificationData.getString("message");
        String messageTitle = notificationData.getString("title");

        NotificationService.displayNotification(context, pendingIntent, messageTitle, messageBody);
    }

    /**
     * Sets the new gate on every boarding pass for this date and flight. On SQLException the error
     * is only logged, and passes already updated keep the new gate.
     */
    private void updateBoardingPassesDataWithGate(String departureDate, String flightNumber, String newGate) {
        try {
            BoardingPassDao boardingPassDao = databaseHelper.getBoardingPassDao();
            List<BoardingPass> boardingPasses = boardingPassDao.getBoardingPasses(departureDate, flightNumber);
            if (boardingPasses != null) {
                for (BoardingPass boardingPass : boardingPasses) {
                    boardingPass.setGateNumber(newGate);
                    boardingPassDao.update(boardingPass);
                }
            }
        } catch (SQLException e) {
            Log.e("SecondGcmReceiver", "Could not get boarding passes for this flight.");
        }
    }

    /**
     * Looks up the stored flight by number and departure date, starts a REST refresh for its
     * booking and records the wheels-on time; nothing happens if no flight matches.
     */
    private void updateFlightStatus(Context context, String flightNumber, String departureDate, String wheelsOnTime) {
        FlightDataSource flightDS = new FlightDataSource(timelineDb);
        flightDS.init();
        Flight poFlight = flightDS.readFlightByNumberAndDeparture(flightNumber, departureDate);
        if (poFlight != null) {
            updateFlightsWithRest(context, new String[] { poFlight.getConfirmationCode() });
            poFlight.setWheelsOnTime(wheelsOnTime);
            flightDS.update(poFlight);
        }
    }

    /**
     * Starts one CardsRestTask per journey found, using that journey's confirmation code and
     * traveler name; results return through updateTimeline.
     */
    private void updateFlightsWithRest(Context context, String[] confNumbers) {
        List<Journey> journeys = dataSource.getJourneyWithConfNumber(confNumbers);
        for (Journey journey : journeys) {
            JsonJourneyParam.Passenger passenger = new JsonJourneyParam.Passenger();
            passenger.setConfirmationCode(journey.getConfirmationCode());
            passenger.setFirstName(journey.getTravelerFirstName());
            passenger.setLastName(journey.getTravelerLastName());
            new CardsRestTask(context, this).getCardsByPassenger(passenger);
        }
    }

    /**
     * Trip-list results are ignored by this receiver.
     */
    @Override
    public void updateTrips(List<Timeline> timelines) {

    }

    @Override
    public void updateTimeline(Timeline timeline) {
        // A timeline without cards is not stored, so an empty answer leaves the existing data
        // unchanged.
        if (timeline != null && !timeline.getCards().isEmpty()) {
            // The journey carries only the confirmation number, which links the timeline to the
            // stored journey during insertOrUpdateTimeline.
            Journey journey = Journey.createJourney().confirmationCode(timeline.getConfirmationNumber());
            timeline.setJourney(journey);
            dataSource.insertOrUpdateTimeline(timeline);
        }
    }
}
