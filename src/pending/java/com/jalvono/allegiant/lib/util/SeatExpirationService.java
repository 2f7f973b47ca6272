/*
 * An IntentService that keeps one static expiration timer. Each start intent without the CANCEL
 * extra replaces any pending timer with a new one that fires once after 150 s. When it fires, it
 * sends a local broadcast with the BROADCAST action, and a CANCEL intent stops the pending timer.
 * Static helpers also show a seat-selection dialog with a 25-second countdown and clear the chosen
 * seats from the application's cart, reloading the current activity. The timer field is shared by
 * every intent and instance and is written under the class lock.
 */
package com.jalvono.allegiant.lib.util;

import android.app.AlertDialog;
import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.service.SeatSelectionService;

import java.util.Timer;
import java.util.TimerTask;

public class SeatExpirationService extends IntentService {
	public static final String BROADCAST = "com.jalvono.allegiant.lib.util.SeatExpirationService.BROADCAST";

	/**
	 * Static, so a timer started by one intent can still be cancelled or replaced by a later
	 * intent handled on another service instance.
	 */
	private static Timer timer;

	public SeatExpirationService() {
		super("SeatExpirationService");
	}

	// will be called asynchronously by Android
	protected void onHandleIntent(Intent intent) {
		// Missing extra defaults to false, which means "start or restart the timer".
		boolean isCancel = intent.getBooleanExtra("CANCEL", false);
		if (isCancel) {
			if (timer != null) {
				timer.cancel();
			}
		} else {
			// Cancelling the old timer before creating the new one means only the most recent
			// request fires, so each intent restarts the full 150 s window.
			synchronized (SeatExpirationService.class) {
				if (timer != null) {
					timer.cancel();
				}
				timer = new Timer();
				// The task is given its own timer so it can later check whether it is still the
				// current one.
				TimerTask expirationTask = new UpdateTimeTask(timer);

				// 150000 ms is 2.5 minutes, and the task runs once.
				timer.schedule(expirationTask, 150000);
			}
		}
	}

	private void sendBroadcast() {
		Intent intent = new Intent(BROADCAST);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	class UpdateTimeTask extends TimerTask {
		private final Timer owner;

		UpdateTimeTask(Timer owner) {
			this.owner = owner;
		}

		public void run() {
			synchronized (SeatExpirationService.class) {
				// Clears the field only if no newer timer has replaced this one, so an old task
				// that runs late cannot wipe out the newer timer.
				if (timer == owner) {
					timer = null;
				}
			}
			// LocalBroadcastManager delivers only to receivers registered inside this app's
			// process.
			sendBroadcast();
		}
	}

	public static void displaySeatSelectionAlert(final BaseFragmentActivity activity, final String restServiceUrl) {
		AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
		final String message = activity.getString(R.string.seat_selection_dialog_message);
		alertDialog.setTitle(R.string.seat_selection_dialog_title);
		// The first message uses 25 so it matches the countdown's starting value before the first
		// tick.
		alertDialog.setMessage(String.format(message, 25));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.seat_selection_positive_button),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SeatSelectionService seatSelectionService = new SeatSelectionService(restServiceUrl);
						seatSelectionService.softSelect(activity);
					}
				});

		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.seat_selection_negative_button),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cancelSeatSelection(activity);
					}
				});

		alertDialog.show();
		// Counts down 25 s in 1 s steps; each tick shows the remaining whole seconds by integer
		// division, e.g. 17400 ms shows 17.
		CountDownTimer timer = new CountDownTimer(25000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				alertDialog.setMessage(String.format(message, millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				try {
					// AlertDialog buttons dismiss the dialog, so this only acts when neither
					// button was pressed in time; any exception is printed and dropped.
					if (alertDialog.isShowing()) {
						cancelSeatSelection(activity);
						alertDialog.dismiss();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		timer.start();
	}

	/**
	 * Clears the selected seat and seat of every cart item, then drops the seat selection input
	 * data. With a null cart, only the reload happens.
	 */
	public static void cancelSeatSelection(BaseFragmentActivity activity) {
		AllegiantApplication app = (AllegiantApplication) activity.getApplication();
		if (app.getCart() != null) {
			for (CartItemJson item : app.getCart().values()) {
				// unselect the seats
				item.setSelectedSeat("");
				item.setSeat(null);
			}
			app.setSeatSelectionInputData(null); // clean up the seat selection input data

		}

		// Finishing the activity and then starting it with its own intent reloads the screen with
		// the cleared seats.
		activity.finish();
		activity.startActivity(activity.getIntent());
	}
}
