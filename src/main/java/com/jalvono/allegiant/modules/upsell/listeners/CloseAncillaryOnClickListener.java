/*
 * Handles the close control of the ancillary purchase flow. It asks the user to confirm leaving
 * when the modify-order request is absent, has a nonzero total, or adds seat selections, and
 * otherwise finishes the activity at once. Confirming goes to the timeline through the activity,
 * while cancel only dismisses the dialog.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.math.BigDecimal;

public class CloseAncillaryOnClickListener implements View.OnClickListener {
    private AncillaryFlowActivity activity;

    public CloseAncillaryOnClickListener(AncillaryFlowActivity activity) {
        this.activity = activity;
    }

	/**
	 * Only the positive button leaves the flow, and it does so through navigateToTimeline rather
	 * than finish.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.dialog_title_error);
		builder.setMessage(R.string.go_back_to_timeline_alert)
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								activity.navigateToTimeline();
							}
						})
				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
		builder.create();
		builder.show();
	}

    @Override
    public void onClick(View v) {
        ClickTracer.enter(v);
        // The total is compared with compareTo, not equals, so 0.00 counts as zero whatever its
        // scale.
        try {
            // At any time the user chooses to escape the flow, warning them if there are purchases at hand
            if (activity.getModifyOrderRequest() == null || activity.getModifyOrderRequest().getTotalCost()
				    .compareTo(BigDecimal.ZERO) != 0) {
			    showAlert();
		    } else {
			    // A zero total still prompts when seat selections were added, for example a seat
			    // change priced 0.00.
			    if (!activity.getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION).isEmpty()) {
				    showAlert();
			    } else {
				    activity.finish();
			    }
            }
        } finally {
            // Runs in finally so the trace opened by ClickTracer.enter is closed even if a call
            // above throws.
            TraceEndTracer.exit(1);
        }
    }
}
