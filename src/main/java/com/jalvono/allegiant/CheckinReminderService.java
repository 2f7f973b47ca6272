/*
 * Runs on an IntentService worker thread and reminds the user about check-in at most once per
 * CHECKIN_OPEN card. onHandleIntent reads those cards from the timeline database and takes the
 * first one that starts today and is not in the finished list. It records that card through
 * saveFinishedCards and then looks up the card's flight. Unless the flight is missing or its
 * departure status is CANCELLED, displayLocalNotification either opens a dialog over the app or
 * posts a notification. The finished list is kept as JSON in the shared preferences file "Cards"
 * and is reloaded into finishedCards on each run.
 */
package com.jalvono.allegiant;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.app.TaskStackBuilder;

import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.gcm.DialogActivity;
import com.jalvono.allegiant.gcm.NotificationService;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.util.SafeLogger;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class CheckinReminderService extends IntentService {
	public static final int REQUEST_CODE = 12345;
	public static final int NOTIFICATION_ID = 1;
	/**
	 * Intent extra keys. Both the dialog path and the notification path send the flight number and
	 * the data id under these keys.
	 */
	public static final String FLIGHT_NUMBER = "flightNumber";
	public static final String FLIGHT_DATA_ID = "flight_reference";

	private static final String TAG = "CheckinReminderService";

	/**
	 * Cards that have already been reminded. The list is loaded at the start of each run, and
	 * saveFinishedCards writes it back whole.
	 */
	List<Card> finishedCards;

	public CheckinReminderService() {
		super(TAG);
	}

	/**
	 * Picks the kind of reminder from what is on screen, then sends the flight's number and data
	 * id to whichever activity will show it.
	 */
	private void displayLocalNotification(Flight flight) {

		ActivityManager mngr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for at most one task, the one on top.
		List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(1);
		// The app may have no running task when the reminder fires
		ComponentName componentInfo = taskList.isEmpty() ? null : taskList.get(0).topActivity;
		if (componentInfo != null) {
			SafeLogger.d("current task: ", "Current activity" + componentInfo.getClassName());
		}

		KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

		// A dialog is shown only when this app's package owns the top activity and the keyguard is
		// not limiting input. In every other case, including when no task is known, a notification
		// is posted.
		if (componentInfo != null && componentInfo.getPackageName().equalsIgnoreCase("com.jalvono.allegiant") &&
				!myKM.inKeyguardRestrictedInputMode()) {
			Intent dIntent = new Intent(getApplicationContext(), DialogActivity.class);
			dIntent.putExtra(FLIGHT_NUMBER, flight.getFlightNumber());
			dIntent.putExtra(FLIGHT_DATA_ID, flight.getDataId());
			// A service is not an activity context, so starting an activity from it needs a new
			// task.
			dIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(dIntent);

		} else {
			Intent notificationIntent = new Intent(this, TimelineActivity.class);
			notificationIntent.putExtra(FLIGHT_NUMBER, flight.getFlightNumber());
			notificationIntent.putExtra(FLIGHT_DATA_ID, flight.getDataId());
			Intent mainIntent = new Intent(this, MainActivity.class);

			// The back stack is MainActivity with its parents, then TimelineActivity with its
			// parents. Pressing back from the timeline opens MainActivity instead of leaving the
			// app.
			TaskStackBuilder builder = TaskStackBuilder.create(this);
			builder.addParentStack(MainActivity.class);
			builder.addNextIntent(mainIntent);
			builder.addParentStack(TimelineActivity.class);
			builder.addNextIntent(notificationIntent);
			// FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, so the newest
			// reminder's flight is the one delivered. FLAG_IMMUTABLE stops whoever fires the
			// intent from changing it.
			PendingIntent pendingIntent = builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			String msg = getString(R.string.checkin_reminder_service_032e, flight.getFlightNumber());
			NotificationService.displayNotification(this, pendingIntent, getString(R.string.checkin_reminder_service_0178), msg);
		}


	}

	/**
	 * An absent or empty stored string yields a new empty ArrayList. Otherwise Gson parses the
	 * JSON into an ArrayList through the TypeToken. Either way the list can be added to in
	 * onHandleIntent.
	 */
	public List<Card> getFinishedCards() {
		SharedPreferences sharedPref = getSharedPreferences("Cards", Context.MODE_PRIVATE);
		if (!"".equals(sharedPref.getString("cards", ""))) {
			String cards = sharedPref.getString("cards", "");
			Type serviceType = new TypeToken<ArrayList<Card>>() {
			}.getType();
			return (List<Card>) new Gson().fromJson(cards, serviceType);
		}
		return new ArrayList<>();
	}

	@Override
	public void onHandleIntent(Intent intent) {
		AllegiantApplication app = (AllegiantApplication)getApplication();
		// The same database handle serves both the card lookup and the flight lookup below.
		SQLiteDatabase database = app.getTimelineDBHelper().open();
		LocalDate currentDate = LocalDate.now(DateTimeZone.getDefault());
		CardsDataSource cardData = new CardsDataSource(database);
		List<Card> cards = cardData.readByType("CHECKIN_OPEN");
		String flightReference = null;
		finishedCards = getFinishedCards();

		// At most one card is handled per run because of the break. The current date must fall
		// on the card's start day, before the following day: a start on the 10th gives a check-in
		// date of the 11th.
		for (Card card : cards) {
			LocalDate announcementDate = DateTime.parse(card.getStartDate()).toLocalDate();
			LocalDate checkInDate = announcementDate.plusDays(1);
			if (!currentDate.isBefore(announcementDate) &&
					currentDate.isBefore(checkInDate) && !finishedCards.contains(card)) {
				flightReference = card.getFlightReference();
				// The card is marked finished before its flight is checked. A card whose flight is
				// missing or cancelled is therefore skipped on later runs too.
				finishedCards.add(card);
				saveFinishedCards();
				break;
			}
		}

		if (flightReference != null) {
			FlightDataSource flightDataSource = new FlightDataSource(database);
			Flight flight = flightDataSource.readByDataReference(flightReference);

			// A missing flight or a CANCELLED departure gets no reminder.
			if (flight != null && !FlightStatusType.CANCELLED.equals(flight.getDepartureStatus()))
				displayLocalNotification(flight);
		}
	}

	/**
	 * Replaces the stored list with the whole current list. apply() writes asynchronously, so this
	 * call does not wait for the disk.
	 */
	public void saveFinishedCards() {
		SharedPreferences sharedPref = getSharedPreferences("Cards", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("cards", new Gson().toJson(finishedCards));
		editor.apply();
	}


}
