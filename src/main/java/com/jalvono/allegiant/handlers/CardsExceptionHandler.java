/*
 * Shows error messages for failed requests and picks the dialog by the screen's class. The
 * ancillary flow uses its own unable-to-update dialog, the find-trip screen gets the fulfillment
 * texts in an alert, and any other screen gets the generic server texts. Alerts make phone numbers
 * tappable. A static flag lets only one alert show.
 */
package com.jalvono.allegiant.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.model.ServerException;

public class CardsExceptionHandler {
    private Context context;
    /**
     * Because the flag is static, one shown alert blocks alerts from every handler until a new
     * handler is constructed and resets it; dismissing the dialog does not clear it.
     */
    private static boolean isAlertDialogShowing = false;

    public CardsExceptionHandler(Context context) {
        isAlertDialogShowing = false;
        this.context = context;
    }

    private void displayAlertDialog(String title, String message) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // A finishing activity or a null message shows nothing and leaves the flag unchanged.
        if (isAlertDialogShowing || activity.isFinishing() || message == null) {
            return;
        }

        SpannableString ss = new SpannableString(message);
        // Phone numbers are linked in the text itself as well as through the auto-link mask that
        // is set after show.
        Linkify.addLinks(ss, Linkify.PHONE_NUMBERS);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(ss)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        dialog.show();
        // The message view can be looked up only after show, so its link settings must follow; the
        // movement method makes the links respond to taps.
        TextView message2 = (TextView) dialog.findViewById(android.R.id.message);
        message2.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        message2.setLinksClickable(true);
        message2.setLinkTextColor(context.getColor(R.color.action_blue));
        message2.setMovementMethod(LinkMovementMethod.getInstance());
        isAlertDialogShowing = true;
    }

    private boolean isAncillaryFlow() {
        return context instanceof AncillaryFlowActivity;
    }

    private boolean isFindTripActivity() {
        return context instanceof FindTripActivity;
    }

    // Shows the error for a request that failed on the client side.
    public void handleClientError() {
        if (isAncillaryFlow()) {
            ((AncillaryFlowActivity) context).displayUnableToUpdateDialog(context.getString(R.string
                    .FULFILLMENT_FAILED_TO_RETRIEVE_ERROR_TITLE_1), context.getString(R.string.FULFILLMENT_FAILED_TO_RETRIEVE_MESSAGE_1));
        } else if(isFindTripActivity()) {
            displayAlertDialog(context.getString(R.string.FULFILLMENT_FAILED_TO_RETRIEVE_ERROR_TITLE_1),
                    context.getString(R.string.FULFILLMENT_FAILED_TO_RETRIEVE_MESSAGE_1));
        } else {
            displayAlertDialog(context.getString(R.string.ALGN_errorTitleServerGeneric), context.getString(R.string.ALGN_errorServerGeneric));
        }

    }

    // Shows the server's error message with its code.
    public void handleServerError(ServerException e, String testItnMessage) {
        // For example, the message "Not found" with code 404 gives "Not found (404)". The marker
        // replacement reaches only the find-trip alert; the ancillary dialog gets the raw text,
        // and other screens never show the server message.
        String error = e.getMessage() + " (" + e.getCode() + ")";

        String errorDetails = error.replace("[TESTITN]", testItnMessage);

        if (isAncillaryFlow()) {
            ((AncillaryFlowActivity) context).displayUnableToUpdateDialog(
                    context.getString(R.string.FULFILLMENT_FAILED_TO_RETRIEVE_ERROR_TITLE_1),
                    error);
        } else if(isFindTripActivity()) {
            displayAlertDialog(context.getString(R.string.FULFILLMENT_FAILED_TO_RETRIEVE_ERROR_TITLE_1),
                    errorDetails);
        } else {
            displayAlertDialog(context.getString(R.string.ALGN_errorTitleServerGeneric), context.getString(R.string.ALGN_errorServerGeneric));
        }
    }
}
