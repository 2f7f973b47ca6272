/*
 * Handles an order modification that may leave money due back to the customer. After the loading
 * dialog is hidden, the refundPolicy string of a successful response picks the title and message
 * of a dialog, and clicking that dialog updates the journey through the activity. Refund amounts
 * come from getFinalRefundAmount and are either joined into fixed text or formatted into string
 * resources. Transport failures and error responses go to the payment failed screen with a default
 * or a parsed ServerException.
 */
package com.jalvono.allegiant.handlers;

import android.content.DialogInterface;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.FlightChangeResponseParent;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyOrderForCreditDueCallback implements Callback<FlightChangeResponseParent> {

    private AncillaryFlowActivity activity;

    public ModifyOrderForCreditDueCallback(AncillaryFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<FlightChangeResponseParent> call, Throwable t) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage() );
        ServerException serverException = ServerException.getDefaultServerException();
        activity.goToPaymentFailed(serverException);
    }

    @Override
    public void onResponse(Call<FlightChangeResponseParent> call, Response<FlightChangeResponseParent> response) {
        activity.showCustomDialog(false);
        // Both variables are final, and each switch branch, including default, assigns them
        // exactly once. Java's definite-assignment rule requires this before they are used in the
        // dialog call.
        final String title;
        final String message;

        if (response.raw().isSuccessful()){
            FlightChangeResponseParent modifyOrderResponse = response.body();
            // A 2xx response with no body or no refundPolicy shows no dialog and does not update
            // the journey.
            if( modifyOrderResponse != null && modifyOrderResponse.getRefundPolicy() != null){
                String refundPolicy = modifyOrderResponse.getRefundPolicy();

                // A String switch matches with equals, so the policy must equal one of these
                // constants exactly, including case.
                switch (refundPolicy){
                    case "REFUND_ISSUED_FORFEIT":
                        /**
                         * Show the user an message saying the refund was successful and promotions are forfeited
                         */
                        title = "Thank you!";
                        // The amount is joined into the text by string concatenation, so it
                        // appears as its toString gives it; for example, a value printed as 12.50
                        // reads "$12.50".
                        message = "A refund in the amount of $" + modifyOrderResponse.getFinalRefundAmount() +
                                " has been issued. Promotions and Dollar-off vouchers are considered one time usage " +
                                        "and any remaining value is forfeited. Details and an updated itinerary have been emailed " +
                                        "to the address on file for this reservation.";
                        break;

                    case "NO_REFUND":
                        /*
                         * Show the user an message informing them the updates were successful and no refund is due
                         */
                        title = "Thank you!";
                        message = "An updated itinerary has been emailed to the address on file for this reservation. " +
                                "No refund is due.";
                        break;

                    case "REFUND_TO_ORIGINAL_FOP":
                        /**
                         * Show the user an message saying the refund is by original form of payment
                         */
                        title = "Credit Due";
                        // The amount is a format argument to the string resource, so the
                        // resource's placeholder decides how it is formatted.
                        message = activity.getString(R.string.refund_original_fop_message, modifyOrderResponse.getFinalRefundAmount());
                        break;

                    case "REFUND_TO_VOUCHER":
                        /*
                         * Show the user an message informing them the refund goes to a voucher
                         */
                        title = "Credit Due";
                        message = activity.getString(R.string.refund_to_voucher_message, modifyOrderResponse.getFinalRefundAmount());
                        break;

                    case "FORFEIT":
                        /*
                         * Show the user an message that any remaining value is forfeited. Updates successful
                         */
                        title = "Thanks, you're all set!";
                        message = "Promotions and Dollar-off vouchers are considered one time usage and any remaining " +
                                "value is forfeited. Details and an updated itinerary have been emailed to the address on" +
                                " file for this reservation.";
                        break;
                    // Any other policy value still reaches showCreditDueDialog, with a null title
                    // and message.
                    default:
                        title = null;
                        message = null;
                }

                // The dialog is shown for every policy value that reached the switch, and the
                // journey is updated only after the user clicks it.
                activity.showCreditDueDialog(title, message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        updateJourneyOnConfirm(dialogInterface, which);
                    }
                });
            }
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
