/*
 * Handles the response to acknowledging a reaccommodated flight. The response has no body, so only
 * the HTTP status matters. On success it refreshes the timeline. On failure or an error status it
 * dismisses the loading dialog, shows an error alert and then logs. Every UI action goes through
 * helpers that act only when the Context is a TimelineActivity, so with any other Context the
 * callback only logs.
 */
package com.jalvono.allegiant.handlers;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.SafeLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles response of reaccom acknowledgement.
 */
public class ReaccomAckCallback implements Callback<Void> {
    private Context context;

    public ReaccomAckCallback(Context context) {
        this.context = context;
    }

    /**
     * Each helper checks instanceof before casting, so a Context of another type is skipped rather
     * than causing a ClassCastException.
     */
    private void hideLoadingDialog() {
        if (context instanceof TimelineActivity) {
            ((TimelineActivity) context).dismissLoadingDialog();
        }
    }

    private void showAcceptNewFlightErrorMessage() {
        if (context instanceof TimelineActivity) {
            // Both texts come from string resources on the same Context, so they follow its
            // locale.
            String title = context.getString(R.string.error);
            String message = context.getString(R.string.error_acknowledge_reaccom_flight);
            ((TimelineActivity) context).showAlertDialog(title, message, null);
        }
    }

    private void updateTimeline() {
        if (context instanceof TimelineActivity) {
            ((TimelineActivity) context).refreshContent();
        }

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        hideLoadingDialog();
        showAcceptNewFlightErrorMessage();
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // On success this class does not dismiss the loading dialog; refreshContent is its only UI
        // call.
        if (response.raw().isSuccessful()) {
            SafeLogger.v("ReaccomAck", "Successfully acknowledged reaccom");
            updateTimeline();
        } else {
            hideLoadingDialog();
            showAcceptNewFlightErrorMessage();
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        }
    }
}
