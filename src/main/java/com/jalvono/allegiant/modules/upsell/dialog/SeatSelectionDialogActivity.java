/*
 * Shows a summary of every traveler who has a pending new seat while a countdown runs. The confirm
 * button sends one soft-select request covering all those seats and restarts the activity timer.
 * The close button discards all pending picks, then either offers a choice between returning to
 * the reservation and trying another seat or shows an error. Dismissing stops both the dialog's
 * countdown and the activity timer. A failed request also dismisses the dialog and clears the
 * picks.
 */
package com.jalvono.allegiant.modules.upsell.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.comparators.TravelerComparator;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.handlers.SoftSeatSelectionCall;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.adapters.SeatSelectionArrayAdapter;
import com.jalvono.allegiant.modules.upsell.fragment.BaseAncillaryFragment;
import com.jalvono.allegiant.modules.upsell.listeners.SeatSelectionCountDownTimer;
import com.jalvono.allegiant.restservices.SeatRestService;
import com.jalvono.allegiant.restservices.model.SoftSeat;
import com.jalvono.allegiant.restservices.model.SoftSeatSelection;

import java.util.Collections;
import java.util.List;

public class SeatSelectionDialogActivity extends Dialog {

    @BindView(R.id.txtTitle)
    TextView titleTxt;
    @BindView(R.id.lstTravelerSelectedSeats)
    ListView listView;
    private AncillaryFlowActivity activity;
    private SeatSelectionCountDownTimer countDownTimer;

    public TextView getTitleTxt() {
        return titleTxt;
    }

    @OnClick(R.id.btnClose)
    public void callSeatSelect() {
        makeSoftSelectRestCall();
        dismiss();
        activity.restartTimer();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The countdown is nulled after cancelling, so a later dismiss, such as the one after a
        // failed request, skips it. The activity timer is cancelled on each call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        activity.cancelTimer();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogbox_seat_selection_summary);
        ButterKnife.bind(this, getWindow().getDecorView());

        List<Traveler> mTravelersWithSeat = activity.getTravelersWithNewSeat();

        // Sorted before the adapter sees it, so rows appear in TravelerComparator order.
        Collections.sort(mTravelersWithSeat, new TravelerComparator());

        SeatSelectionArrayAdapter adapter = new SeatSelectionArrayAdapter(this, mTravelersWithSeat);
        listView.setAdapter(adapter);

        countDownTimer = new SeatSelectionCountDownTimer(this);
        countDownTimer.start();
        // Back press and outside taps no longer close it, so the dialog leaves through its buttons
        // or by code.
        this.setCancelable(false);
    }

    public SeatSelectionDialogActivity(final Context context) {
        super(context);
        // The context must be an AncillaryFlowActivity; this field is used by the button handlers
        // and by dismiss.
        this.activity = (AncillaryFlowActivity) context;
    }

    public SeatSelectionDialogActivity(final Context context, int themeResId) {
        super(context, themeResId);
    }

    private void makeSoftSelectRestCall() {
        activity.showCustomDialog(true);
        SoftSeatSelection rq = new SoftSeatSelection();
        final Flight flight = activity.getSelectedFlight();
        if (flight == null) {
            activity.showCustomDialog(false);
            return;
        }
        rq.setFlightNumber(flight.getFlightNumber());
        rq.setDepartureDate(flight.getDepartureScheduledLocal());

        List<Traveler> mTravelersWithSeat = activity.getTravelersWithNewSeat();

        for (Traveler traveler : mTravelersWithSeat) {
            // Splits at each digit/non-digit boundary, so 12C gives 12 and C as row and column.
            // This assumes each pending seat is digits followed by letters.
            String[] splitSeat = traveler.getNewSeat().split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
            String row = splitSeat[0];
            String column = splitSeat[1];
            SoftSeat seat = new SoftSeat(column, row, traveler.getId());
            rq.getSeats().add(seat);
        }

        SeatRestService restService = activity.getRetrofit().create(SeatRestService.class);

        restService.softSelectSeat(rq).enqueue(new SoftSeatSelectionCall(activity,
                success -> handleSoftSelectRestResult(success)));
    }

    private void handleSoftSelectRestResult(boolean result) {

        // A failure undoes the picks of all travelers in the request at once.
        if (result) {
            activity.showCustomDialog(false);
        } else {
            activity.showCustomDialog(false);
            dismiss();
            activity.showError("Soft seat selection failed");
            activity.resetSeatSelections();
            activity.resetTravelersSeat();
        }
    }

    @OnClick(R.id.buttonClose)
    public void closeDialog() {
        activity.resetSeatSelections();
        activity.resetTravelersSeat();
        // The choice dialog appears only when the reset left no flight changes in the modify-order
        // request and the details fragment asks for it; otherwise a plain error message is shown.
        if (activity.getModifyOrderRequest().getFlightChanges().isEmpty() && shouldDisplaySeatExpiryDialog()) {
            displayDialogOptions();
        } else {
            activity.showError(null, activity.getString(R.string.seat_selection_dialog_activity_080e), null);
        }
        dismiss();
    }

    private void displayDialogOptions() {

        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.oops))
                .setMessage(activity.getString(R.string.seatSelectionErrorMessage))
                .setNegativeButton(activity.getString(R.string.returnToRes),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.navigateToTimeline();
                            }
                        })
                .setPositiveButton(activity.getString(R.string.tryAnotherSeat),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.goToSeatMap(true);
                            }
                        })
                .setCancelable(false)
                .show();
    }

    private boolean shouldDisplaySeatExpiryDialog() {
        // Reads the fragment in the details_fragment container. If none is there the result is
        // false, and a fragment of another type would throw ClassCastException.
        BaseAncillaryFragment fragment = (BaseAncillaryFragment) activity.getSupportFragmentManager().findFragmentById(
                R.id.details_fragment);
        return fragment != null && fragment.shouldDisplaySeatExpiryDialog();
    }
}
