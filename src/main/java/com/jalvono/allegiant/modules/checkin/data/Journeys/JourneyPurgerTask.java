/*
 * Runs DatabaseHelper.purgeOldJourneys off the main thread and reports the outcome to an optional
 * Handler. doInBackground turns the purge result and the cancellation state into one of three
 * status strings. onPostExecute, or onCancelled through it, then turns that string into a Message
 * whose what code the receiving Handler must understand: 1 for success, 2 for error and 3 for
 * cancelled.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

public class JourneyPurgerTask extends AsyncTask<DatabaseHelper, Integer, String> {
	
	public static final String CANCELLED = "CANCELLED";
	public static final String SUCCEEDED = "SUCCEEDED";
	public static final String ERROR = "ERROR";

	/**
	 * While this is null, every progress and completion report is dropped, so it must be set
	 * before the task runs for the caller to hear anything.
	 */
	Handler mHandler = null;

	public Handler getHandler() {
		return mHandler;
	}
	public void setHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
		if (mHandler != null) {
			// Progress carries no data; the Handler only sees a message with what code 0.
			mHandler.sendEmptyMessage(0);
		}
	}

	@Override
	public void onPostExecute(String checkinStatus) {
		if (mHandler != null) {
			if (checkinStatus.equalsIgnoreCase(ERROR)) {
				// Task has finished - unsuccessfully
				Message uiMsg = new Message();
				
				uiMsg.what = 2;
				Bundle bundle = new Bundle();
				
				uiMsg.setData(bundle);
				
				mHandler.sendMessage(uiMsg);
			} else if (checkinStatus.equalsIgnoreCase(CANCELLED)) {
				// Task has been cancelled
				Message uiMsg = new Message();
				uiMsg.what = 3;
				Bundle bundle = new Bundle();
				
				uiMsg.setData(bundle);
				
				mHandler.sendMessage(uiMsg);
			} else {
				// Task has finished - successfully
				Message uiMsg = new Message();
				uiMsg.what = 1;
				Bundle bundle = new Bundle();
				// Only this branch fills the bundle, under the key "result"; when the status comes
				// from doInBackground it is SUCCEEDED here.
				bundle.putString("result", checkinStatus);
				uiMsg.setData(bundle);
				
				mHandler.sendMessage(uiMsg);
			}
		}
	}

	@Override
	protected void onCancelled() {
		// Reuses onPostExecute so that a cancelled task still notifies the Handler, with what code
		// 3.
		onPostExecute(CANCELLED);
	}

	@Override
	protected String doInBackground(DatabaseHelper... params) {
		String result = ERROR;
		boolean purgeSucceeded = false;
		// Only the first helper is used, and a null helper leaves the result as ERROR.
		DatabaseHelper dh = params[0];
		if (dh != null) {
			purgeSucceeded = dh.purgeOldJourneys();
		}

		// Cancellation is checked after the purge, so a cancelled run reports CANCELLED even when
		// the purge itself succeeded.
		if (this.isCancelled()) {
			result = CANCELLED;
		} else {
			if (purgeSucceeded) {
				result = SUCCEEDED;
			}  
		}

		return result;
	}
	
}
