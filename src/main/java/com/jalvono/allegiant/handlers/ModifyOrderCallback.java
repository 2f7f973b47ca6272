/*
 * Handles the result of an order modification in the ancillary flow. Every outcome first hides the
 * activity's loading dialog. On success, the total cost of the activity's modify-order request
 * decides the next step: zero shows a confirmation dialog whose click updates the journey, and any
 * other amount goes to the payment received screen. Transport failures use a default
 * ServerException and error responses use the parsed one, and both end on the payment failed
 * screen.
 */
package com.jalvono.allegiant.handlers;

import android.content.DialogInterface;

import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.FlightChangeResponseParent;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyOrderCallback implements Callback<FlightChangeResponseParent> {
    private AncillaryFlowActivity activity;

    public ModifyOrderCallback(AncillaryFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<FlightChangeResponseParent> call, Throwable t) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        ServerException serverException = ServerException.getDefaultServerException();
        activity.goToPaymentFailed(serverException);
    }

    @Override
    public void onResponse(Call<FlightChangeResponseParent> call, Response<FlightChangeResponseParent> response) {
        activity.showCustomDialog(false);
        // Only the HTTP status is checked; the response body is never read.
        if (response.raw().isSuccessful()){
            BigDecimal totalPrice = activity.getModifyOrderRequest().getTotalCost();
            // compareTo is used rather than equals so that both 0 and 0.00 count as zero.
            // getTotalCost must not return null.
            if(totalPrice.compareTo(BigDecimal.ZERO) == 0){
                /**
                 * A success response was received and the totalPrice is 0:
                 * show a dialog with the message that the updates were successful.
                 */
                activity.showCreditDueDialog("Thank you!", "An updated itinerary has been emailed to the address on file"
                        + " for this reservation. No refund is due.", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        updateJourneyOnConfirm(dialogInterface, which);
                    }
                });
                // The return stops the zero-cost path from also going to the payment received
                // screen.
                return;
            }

            activity.goToPaymentReceived();
        }else {
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
            activity.goToPaymentFailed(serverException);
        }
    }

    /**
     * When the user clicks on the dialog, update the journey.
     */
    void updateJourneyOnConfirm(DialogInterface dialogInterface, int which) {
        activity.updateJourney();
    }
}
