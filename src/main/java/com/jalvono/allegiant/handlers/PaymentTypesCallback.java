/*
 * Retrofit callback for the list of payment types in the ancillary flow. A 2xx non-empty list is
 * stored on the application, and the activity then requests ancillary prices for its flights. An
 * empty or error response hides the loading dialog and shows an unable-to-update error. A
 * transport failure instead hides the dialog and navigates to the timeline.
 */
package com.jalvono.allegiant.handlers;

import android.content.Context;

import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentTypesCallback implements Callback<List<PaymentType>> {

    private AncillaryFlowActivity activity;

    public PaymentTypesCallback(Context context) {
        // The Context must be an AncillaryFlowActivity; otherwise the cast throws
        // ClassCastException.
        this.activity = (AncillaryFlowActivity) context;
    }

    @Override
    public void onFailure(Call<List<PaymentType>> call, Throwable t) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        activity.navigateToTimeline();
    }

    @Override
    public void onResponse(Call<List<PaymentType>> call, Response<List<PaymentType>> response) {
        List<PaymentType> paymentTypeList = response.body();
        // An empty list is handled as an error, the same as a missing body or a non-2xx status.
        if(response.raw().isSuccessful() && paymentTypeList != null && !paymentTypeList.isEmpty()){
            activity.getAllegiantApplication().setPaymentTypes(paymentTypeList);
            activity.getAncillaryPrices(activity.getFlights());
        }else{
            activity.showCustomDialog(false);
            activity.showErrorUnableToUpdate(activity);
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        }
    }
}
