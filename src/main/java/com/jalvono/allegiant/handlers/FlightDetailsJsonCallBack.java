/*
 * Retrofit callback for flight details in the ancillary flow. On success it copies the
 * application's selected traveler ids into the details and stores them on the application. It then
 * asks the activity to update traveler seat prices and to fetch payment types. On failure it hides
 * the loading dialog and reports an error. The Context given to the constructor must be an
 * AncillaryFlowActivity.
 */
package com.jalvono.allegiant.handlers;

import android.content.Context;
import android.widget.Toast;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightDetailsJsonCallBack implements Callback<FlightDetailsJson> {

    private AncillaryFlowActivity activity;
    private AllegiantApplication application;

    public FlightDetailsJsonCallBack(Context context) {
        // The cast throws ClassCastException for any other kind of Context.
        this.activity = (AncillaryFlowActivity) context;
    }

    @Override
    public void onFailure(Call<FlightDetailsJson> call, Throwable e) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), e.getMessage());
        // A cancelled call still hides the dialog and is logged, but it shows no connection toast.
        if (call.isCanceled()) {
            return;
        }
        Toast.makeText(activity, "Please check your connection and try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<FlightDetailsJson> call, Response<FlightDetailsJson> response) {
        FlightDetailsJson jsonResponse = response.body();
        // The application field is assigned only here, when a response arrives, and is read from
        // the activity each time.
        application = activity.getAllegiantApplication();
        if (response.raw().isSuccessful() && jsonResponse != null) {
            jsonResponse.setSelectedTravelerIdList(application.getSelectedTravelerIdList());
            application.setFlightDetailsJson(jsonResponse);
            // On this path the loading dialog is not hidden; the two activity calls run in this
            // order after the details are stored.
            activity.updateTravelersSeatPrice();
            activity.getPaymentTypes();
        } else {
            activity.showCustomDialog(false);
            activity.showErrorUnableToUpdate(activity);
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);

        }
    }
}
