/*
 * Handles the price reply for one flight in the ancillary flow: it hides the progress dialog,
 * stores the returned price components on the flight and, for the last request, asks the activity
 * for bundle data. An unsuccessful, bodiless or empty reply shows an update error and logs the
 * server error. A network failure logs the client error and returns to the timeline instead.
 */
package com.jalvono.allegiant.handlers;

import android.content.Context;

import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AncillaryPricesCallBack implements Callback<List<PriceComponent>> {
    private AncillaryFlowActivity activity;
    private Flight flight;
    private boolean last;

    public AncillaryPricesCallBack(Context context, Flight flight, boolean last) {
        // The cast throws ClassCastException at construction unless the context is an
        // AncillaryFlowActivity.
        this.activity = (AncillaryFlowActivity) context;
        this.flight = flight;
        this.last = last;
    }


    @Override
    public void onFailure(Call<List<PriceComponent>> call, Throwable throwable) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
        activity.navigateToTimeline();
    }

    @Override
    public void onResponse(Call<List<PriceComponent>> call, Response<List<PriceComponent>> response) {
        activity.showCustomDialog(false);
        List<PriceComponent> priceComponents = response.body();
        if (!(response.raw().isSuccessful()) || priceComponents == null || priceComponents.isEmpty()) {
            activity.showErrorUnableToUpdate(activity);
            ServerException exception = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
            return;
        }
        flight.setBaggageCheckinOptions(priceComponents);
        // Only a callback built with last set to true moves on to bundle data; the others only
        // store their prices.
        if (last) {
            activity.getBundleData(flight);
        }
    }
}
