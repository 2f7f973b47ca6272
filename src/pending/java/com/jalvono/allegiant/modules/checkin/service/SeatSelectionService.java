/*
 * Sends the seat soft-selection request held by the application to a REST endpoint and reacts to
 * the reply. softSelect records the calling activity, shows a progress dialog and starts a
 * RestServiceTask, whose handler receives the outcome on the calling thread's Looper. On a reply
 * the dialog is dismissed and each seat's result code is checked: any success starts the seat
 * expiration service, and any failure shows a message. On a failed request the user is told and
 * the seat selection is cancelled. Every step reads the activity field, so softSelect must run
 * before any of them.
 */
package com.jalvono.allegiant.modules.checkin.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.ProgressDialogFragment;
import com.jalvono.allegiant.lib.util.SeatExpirationService;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatSelectionDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatSelectionRequestDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatSelectionResultType;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;

public class SeatSelectionService {
    private static final String LOG_TAG = SeatSelectionService.class.getSimpleName();
    protected String restServiceUrl;
    private BaseFragmentActivity activity;
    /**
     * Kept as a field so the handler can read the task's own message after it completes. Each
     * softSelect call replaces it.
     */
    RestServiceTask restTaskSoftSelect = null;

    public SeatSelectionService(String restServiceUrl) {
        this.restServiceUrl = restServiceUrl;
    }

    public void softSelect(BaseFragmentActivity activity) {
        Log.d(LOG_TAG, "softSelect");
        AllegiantApplication application = (AllegiantApplication) activity.getApplication();
        // Must be set before showProgressDialog, which gets the fragment manager from this field.
        this.activity = activity;
        showProgressDialog(true);
        String seatSelectionRequestDetailsString = application.getSeatSelectionInputData();
        restTaskSoftSelect = new RestServiceTask();
        // Handler's no-argument constructor binds to the current thread's Looper, so this method
        // must be called from a thread that has one, such as the main thread.
        restTaskSoftSelect.setHandler(new RestServiceHandlerSoftSeatSelect());
        String url = "seats/select";
        restTaskSoftSelect.setRequestType(2);
        restTaskSoftSelect.setInputData(seatSelectionRequestDetailsString);
        // The base URL is joined with no separator, so it must end with one; a base of "api/"
        // gives "api/seats/select".
        restTaskSoftSelect.execute(new String[] {restServiceUrl + url});
    }

    /**
     * Prefers a non-empty message reported by the task. When the task is null or its message is
     * null or empty, it falls back to the given message type, with errorMessage as the extra text.
     */
    private void displayCheckinMessageToUserFromRestTask(RestServiceTask restTask, String errorMessage, CheckinUserMessage.Message checkinMessageNumber) {
        Log.d(LOG_TAG, "displayCheckinMessageToUserFromRestTask");
        String message = "";
        if (restTask != null) {
            message = restTask.getMessage();
        }
        if (message != null && message.length() != 0) {
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(activity.getApplicationContext(), message);
        } else {
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(activity.getApplicationContext(), checkinMessageNumber, errorMessage);
        }
    }

    class RestServiceHandlerSoftSeatSelect extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Code 1 carries the response body under the "result" key. Codes 2 and 3 take the
                // same failure path, and any other code is ignored.
                case 1:
                    SeatSelectionService.this.showProgressDialog(false);
                    String softSelectResult = msg.getData().getString("result");
                    SeatSelectionService.this.processRequestSoftSelectResults(softSelectResult);
                    break;

                case 2:
                case 3:
                    SeatSelectionService.this.showProgressDialog(false);
                    SeatSelectionService.this.displayCheckinMessageToUserFromRestTask(restTaskSoftSelect, "", CheckinUserMessage.Message.SEAT_SOFT_SELECTION_FAILED);
                    SeatExpirationService.cancelSeatSelection(activity);
                    break;
            }
        }
    }

    private void processRequestSoftSelectResults(String softSelectResult) {
        Log.d(LOG_TAG, "processRequestSoftSelectResults(softSelectResult=" + softSelectResult + ")");
        Gson gson = new Gson();
        AllegiantApplication application = (AllegiantApplication) activity.getApplication();		
		SeatSelectionRequestDetails seatSelectionRequestDetails = gson.fromJson(softSelectResult, SeatSelectionRequestDetails.class);
        boolean atLeastOneSeatReservationFailed = false;
        boolean atLeastOneSeatReservationSuccessful = false;
        // The seats list must be non-null. Both flags can end up true: with results SUCCESS,
        // SUCCESS and one non-success code, the expiration service is started and the warning is
        // also shown. An empty list sets neither flag.
        for (SeatSelectionDetails seatSelectionDetails : seatSelectionRequestDetails.getSeats()) {
            SeatSelectionResultType seatSelectionResultType = seatSelectionDetails.getResultCode();
            if (seatSelectionResultType == SeatSelectionResultType.SUCCESS) {
                atLeastOneSeatReservationSuccessful = true;
            } else {
                atLeastOneSeatReservationFailed = true;
            }
        }
        if (atLeastOneSeatReservationSuccessful) {
            activity.startService(new Intent(activity, SeatExpirationService.class));
        }
        if (atLeastOneSeatReservationFailed) {
            String errorMessage = "Some seats could not be selected.  Please review your current selection.";
            displayCheckinMessageToUserFromRestTask(restTaskSoftSelect, errorMessage, CheckinUserMessage.Message.SEAT_SOFT_SELECTION_FAILED);
        }
    }

    /**
     * Show and hide are paired through the "progress" fragment tag. Hiding when no such fragment
     * is present does nothing.
     */
    private void showProgressDialog(boolean show) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (show) {
            ProgressDialogFragment progress = ProgressDialogFragment.newInstance(activity, R.string.progress_dialog_title, R.string.progress_dialog_msg, false);
            FragmentTransaction fts = fm.beginTransaction();
            fts.add(progress, "progress");
            fts.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fts.commit();
        } else {
            ProgressDialogFragment progress = (ProgressDialogFragment) fm.findFragmentByTag("progress");
            if (progress != null) {
                progress.dismiss();
            }
        }
    }
}
