/*
 * A confirmation dialog shown from the review check-in screen that starts check-in or leaves the
 * screen. onCreate inflates the layout, swaps in a separate message for non-revenue journeys, and
 * routes both buttons to onClick. OK sometimes asks first through an AlertDialog: when the
 * selected and current travelers are the same and partial check-in is off in
 * FirebaseStorageSharedPreferences. That alert's buttons reach the static handlers through
 * DialogButtonListener. Otherwise OK goes straight to RedirectToHazMatPage, which adds a hazmat
 * fragment for legacy journeys or calls viewModel.beginCheckIn for the rest.
 */
package com.jalvono.allegiant.modules.checkin.custom;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckInViewModel;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity;
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences;

public class CheckinCustomDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Also read by the static handlers, which reach the activity through the dialog instance after
     * this dialog has been dismissed.
     */
    private ReviewCheckinActivity activity;
    private ReviewCheckInViewModel viewModel;

    public CheckinCustomDialog(ReviewCheckinActivity activity, ReviewCheckInViewModel viewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        AppCompatButton btnOk = findViewById(R.id.btn_ok);
        AppCompatButton btnCancel = findViewById(R.id.btn_cancel);
        TextView tvMessage = findViewById(R.id.tv_message);
        // Each link of the chain is null-checked, so without an application or selected journey
        // the layout's own message text stays.
        if (activity != null && activity.getAllegiantApplication() != null &&
            activity.getAllegiantApplication().getSelectedJourney() != null &&
            activity.getAllegiantApplication().getSelectedJourney().isNonRev()) {
            tvMessage.setText(activity.getString(R.string.non_rev_travelers_checkin_message));
        }
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each enter is paired with exit(1) on both the normal and the throwing path; the catch
        // rethrows, so errors still propagate after the trace is closed.
        ClickTracer.enter(v);
        try {
            int id = v.getId();
            if (id == R.id.btn_ok) {
                // Same travelers with partial check-in disabled means the whole itinerary is
                // checked in together, so the user confirms first; any other combination skips the
                // prompt.
                if(activity.getAllegiantApplication().isSelectedAndCurrentTravelersAreSame() && !FirebaseStorageSharedPreferences.INSTANCE.isPartialCheckInEnabled()){
                    AlertForMoreThanOnePaxCount();
                }else{
                    RedirectToHazMatPage();
                }
            } else if (id == R.id.btn_cancel) {
                dismiss();
            }
            // Runs for every button id, including OK. The alert was built on the activity rather
            // than on this dialog, so it stays on screen after this dismissal.
            dismiss();
            TraceEndTracer.exit(1);
        } catch (Throwable e) {
            TraceEndTracer.exit(1);
            throw e;
        }
    }

    /**
     * activity.showCustomDialog(true) is called first in both branches. For non-legacy journeys
     * the booking id comes from the application's current Flight, while the names and confirmation
     * code come from the selected Journey.
     */
    private void RedirectToHazMatPage() {
        activity.showCustomDialog(true);
        Journey selectedJourney = activity.getAllegiantApplication().getSelectedJourney();
        if (selectedJourney.isLegacy()) {
            activity.addHazMatFragment();
        } else {
            Flight flight = activity.getAllegiantApplication().getFlight();
            // beginCheckIn is reached only when the transaction id has text; otherwise nothing
            // follows the showCustomDialog call.
            if (!selectedJourney.getTransactionId().equalsIgnoreCase("")) {
                String bookingId = flight.getJourneyId();
                viewModel.beginCheckIn(bookingId, selectedJourney.getTravelerFirstName(), selectedJourney.getTravelerLastName(),
                    String.valueOf(selectedJourney.getConfirmationCode()));
            }

        }
    }

    /**
     * Selector 0 on the positive button and 1 on the negative tell the shared DialogButtonListener
     * which static handler to run.
     */
    private void AlertForMoreThanOnePaxCount(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        // set message of alert dialog
        dialogBuilder.setMessage("All Travelers on this itinerary will be included for check-in.")
            .setPositiveButton(R.string.yes, new DialogButtonListener(this, 0))
            .setNegativeButton(R.string.no, new DialogButtonListener(this, 1));

        // create dialog box
        AlertDialog alert = dialogBuilder.create();
        // show alert dialog
        alert.show();
    }

    /**
     * dialogInterface and i are unused; AlertDialog buttons dismiss their dialog on click, so only
     * the redirect is needed here.
     */
    public static void handlePositiveButton(CheckinCustomDialog checkinCustomDialog, DialogInterface dialogInterface, int i) {
        checkinCustomDialog.RedirectToHazMatPage();
    }

    /**
     * Declining leaves check-in entirely by finishing the hosting activity.
     */
    public static void handleNegativeButton(CheckinCustomDialog checkinCustomDialog, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        checkinCustomDialog.activity.finish();
    }
}
