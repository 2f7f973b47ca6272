/*
 * Handles a soft order modification whose response holds a list of FlightChangeResponse entries.
 * After the loading dialog is hidden, each entry whose quotedPriceDescription equals the flowType
 * given at construction is passed to the activity's setFlightChangeStatus. Transport failures and
 * error responses show an error using a default or a parsed ServerException.
 */
package com.jalvono.allegiant.handlers;

import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.FlightChangeResponse;
import com.jalvono.allegiant.restservices.model.FlightChangeResponseParent;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifySoftOrderCallback implements Callback<FlightChangeResponseParent> {

    private AncillaryFlowActivity activity;
    private String flowType;

    public ModifySoftOrderCallback(AncillaryFlowActivity activity, String flowType){
        this.activity = activity;
        this.flowType = flowType;
    }

    @Override
    public void onFailure(Call<FlightChangeResponseParent> call, Throwable t) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        ServerException serverException = ServerException.getDefaultServerException();
        activity.showError(serverException);
    }

    @Override
    public void onResponse(Call<FlightChangeResponseParent> call, Response<FlightChangeResponseParent> response) {
        activity.showCustomDialog(false);
        FlightChangeResponseParent modifyOrderResponse = response.body();
        if (response.raw().isSuccessful()&& modifyOrderResponse != null){
           // getFlightChangeResponse must return a non-null list here, or the loop throws a
           // NullPointerException.
           for(FlightChangeResponse flightChangeResponse : modifyOrderResponse.getFlightChangeResponse()){
               // flowType is the receiver of equals, so a null description just fails to match. If
               // several entries match, setFlightChangeStatus is called once for each in list
               // order; if none match, it is not called at all.
               if(flowType.equals(flightChangeResponse.getQuotedPriceDescription())){
                   activity.setFlightChangeStatus(flightChangeResponse);
               }
           }
        }
        else {
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
            activity.showError(serverException);
        }

    }
}
