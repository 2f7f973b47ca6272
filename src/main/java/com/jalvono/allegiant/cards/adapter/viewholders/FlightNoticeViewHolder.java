/*
 * Binds a timeline notice card for one flight. configureFlightNoticeCard finds the card's flight
 * and travelers in CardData by id, then picks one of three messages: schedule change, cancellation
 * by the user, or carrier cancellation. As it does, it shows or hides the notice card, the
 * cancellation sub-card and the dotted connector lines. The cancellation branch reads shared state
 * from the hosting TimelineActivity (cancellation type, cancelled PNR, title and message), so the
 * context passed in must be a TimelineActivity. Taps on the main card go through the click tracer
 * and open the card's URL in a browser.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightDispositionType;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FlightNoticeViewHolder extends RecyclerView.ViewHolder {

    //Card -- Main
    private CardView mainLayout, userCancelledCard;
    private TextView notice_title_cancel, titleIrop, descriptionIrop;
    private View continuousLine;
    private Context context;
    //Cancelled flight
    private View flightCancellationNotice_line_below;
    private TextView notice_subtitle_cancel;
    private LinearLayout llFlightNotice;
    /**
     * Assigned by casting the context on each bind; it stays null until configureFlightNoticeCard
     * has run at least once.
     */
    TimelineActivity activity;

    /**
     * Looks up every view once so that each later bind only sets text and visibility.
     */
    public FlightNoticeViewHolder(Context context, View itemView, LayoutInflater inflater) {
        super(itemView);
        this.context = context;
        //Card -- Main
        mainLayout = (CardView) itemView.findViewById(R.id.Timeline_Card_Notice_Main_Layout);
        userCancelledCard = (CardView) itemView.findViewById(R.id.Flight_Cancellation_notice_CardContent);
        notice_title_cancel = (TextView) itemView.findViewById(R.id.notice_title_cancel);
        titleIrop = (TextView) itemView.findViewById(R.id.cardIropTitle);
        descriptionIrop = (TextView) itemView.findViewById(R.id.cardIropDescription);
        continuousLine = itemView.findViewById(R.id.TimelineDottedLine);
        //Cancelled flight
        flightCancellationNotice_line_below = itemView.findViewById(R.id.TimelineDottedLine_below);
        notice_subtitle_cancel = (TextView) itemView.findViewById(R.id.notice_subtitle_cancel);
        llFlightNotice = (LinearLayout) itemView.findViewById(R.id.LinearLayoutFlightNotice);

    }

    /**
     * Called by the main card's click listener; it hands off to the traced wrapper.
     */
    public static void onCardClicked(FlightNoticeViewHolder holder, Card card, View view) {
        instrumentedCardClick(holder, card, view);
    }

    //Wraps the card click with the click tracing calls
    private static void instrumentedCardClick(FlightNoticeViewHolder holder, Card card, View view) {
        // exit(1) runs on both the normal and the exceptional path, so every enter is paired with
        // an exit; the throwable is rethrown unchanged.
        ClickTracer.enter(view);
        try {
            holder.handleCardClick(card, view);
            TraceEndTracer.exit(1);
            return;
        } catch (Throwable e) {
            TraceEndTracer.exit(1);
            throw e;
        }
    }

    @SuppressLint("SuspiciousIndentation")
    public void configureFlightNoticeCard(Card card, final CardData cardData) {
        mainLayout.setVisibility(getCardVisibility(card));
        // The connector line first follows TimelineUtils, but the carrier-cancellation branch
        // below overrides it.
        continuousLine.setVisibility(TimelineUtils.getCardVisibility(card));
        activity = (TimelineActivity) context;
        descriptionIrop.setText(card.getMessage1Reference());
        // Holders are recycled, so the user-cancelled card and its notice views are hidden first;
        // only cancelledByUser shows them again.
        userCancelledCard.setVisibility(View.GONE);
        llFlightNotice.setVisibility(View.GONE);
        flightCancellationNotice_line_below.setVisibility(View.GONE);
        // The lambda captures this bind's card, so rebinding a recycled holder replaces the
        // listener and the old card is no longer opened.
        mainLayout.setOnClickListener(view -> onCardClicked(this, card, view));
        //populate list of travelers matching card.getTravelersReference()
        final List<Traveler> cardTravelers = new ArrayList<Traveler>();
        String confirmationCode = null;
        Flight cardFlight = null;
        // The first flight whose dataId equals the card's flight reference wins. If none matches,
        // cardFlight stays null, no branch below runs, and the title keeps whatever text an
        // earlier bind left.
        for (final Flight flight : cardData.getFlights()) {
            if (flight.getDataId().equals(card.getFlightReference())) {
                confirmationCode = flight.getConfirmationCode();
                cardFlight = flight;
                break;
            }
        }
        //Search for all the travelers in the card
        for (final Traveler traveler : cardData.getTravelers()) {
            if (traveler.getDataId().equals(card.getTravelersReference())) {
                cardTravelers.add(traveler);
            }
        }
        if (cardFlight != null) {
            // Branch order sets priority: a non-null reschedule status wins over user
            // cancellation, which wins over carrier cancellation. For example, a rescheduled
            // flight whose departure status is USER_CANCELLED still shows the schedule-change
            // title.
            if (cardFlight.getRescheduleStatus() != null) {
                rescheduleScenario(cardFlight, card);
                //if the card flight has been cancelled by the user or there is a CANCEL_SEGMENT --> Change message
            } else if (FlightStatusType.USER_CANCELLED.name().equals(cardFlight.getDepartureStatus().name()) || FlightStatusType.USER_CANCELLED.name().equals(cardFlight.getArrivalStatus().name())
                    || (activity.getTypeOfCancellation().equals("CANCEL_SEGMENT") && activity.getCancelledPnr().equals(confirmationCode))) {
                // Statuses are compared by enum name. The third condition holds when the
                // activity's cancellation type is "CANCEL_SEGMENT" and its cancelled PNR equals
                // this flight's confirmation code.
                cancelledByUser(confirmationCode);
            } else {
                // A null disposition counts as not CANCEL, which hides the connector.
                if (cardFlight.getFlightDispositionType() != null && cardFlight.getFlightDispositionType().equals(FlightDispositionType.CANCEL)) {
                    continuousLine.setVisibility(View.VISIBLE);
                } else {
                    continuousLine.setVisibility(View.GONE);
                }
                flightCancellationNotice_line_below.setVisibility(View.GONE);
                actuallyCancelledScenario(card, cardFlight);
            }
        }
    }

    //This method set the message if the flight was moved to the reschedule status
    private void rescheduleScenario(Flight cardFlight, Card card) {
        titleIrop.setText(context.getString(R.string.disruption_flightschedulechange_default_title_text));
    }

    //This method set the message if the flight was moved to the actually cancelled status
    private void actuallyCancelledScenario(Card card, Flight cardFlight) {
        titleIrop.setText(context.getString(R.string.disruption_flightcancelled_default_title_text));
    }

    //This method set the message if the cancellation was done by the user
    private void cancelledByUser(String confirmationCode) {
        activity = (TimelineActivity) context;
        // The main notice card is hidden on every path through this method; only the cancellation
        // sub-card can appear.
        mainLayout.setVisibility(View.GONE);
        // A segment cancellation for this PNR shows both the activity's title and its message.
        if (activity.getTypeOfCancellation().equals("CANCEL_SEGMENT") && activity.getCancelledPnr().equals(confirmationCode)) {
            llFlightNotice.setVisibility(View.VISIBLE);
            userCancelledCard.setVisibility(View.VISIBLE);
            flightCancellationNotice_line_below.setVisibility(View.VISIBLE);
            notice_title_cancel.setText(activity.getCancellationTitle());
            notice_subtitle_cancel.setText(activity.getCancelledMessage());
        } else {
            //Show the notice only if the cancelled message is not blank and the PNR matches
            String message = activity.getCancelledMessage().toString();
            int len = message.length();
            int i = 0;
            while (i < len) {
                int c = message.codePointAt(i);
                if (Character.isWhitespace(c)) {
                    // Advancing by charCount keeps i on code point boundaries when a character
                    // takes two chars.
                    i += Character.charCount(c);
                    continue;
                }
                if (activity.getCancelledPnr().equals(confirmationCode)) {
                    llFlightNotice.setVisibility(View.VISIBLE);
                    userCancelledCard.setVisibility(View.VISIBLE);
                    notice_subtitle_cancel.setText(activity.getCancelledMessage());
                    flightCancellationNotice_line_below.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            }
            // Reached on a blank message or a PNR mismatch. llFlightNotice stays GONE from the
            // reset at the start of the bind.
            continuousLine.setVisibility(View.GONE);
            userCancelledCard.setVisibility(View.GONE);
            flightCancellationNotice_line_below.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the card's own flag to VISIBLE or GONE for the main card.
     */
    private int getCardVisibility(Card card) {
        return card.isVisible() ? View.VISIBLE : View.GONE;
    }

    /**
     * A tap only tries to open the card's URL; the clicked view plays no part.
     */
    private void handleCardClick(Card card, View v) {
        linkToRebookWebpage(card);
    }

    /**
     * Gets the default tracker through the activity's application and sends one event that carries
     * one custom dimension at index cf_index.
     */
    private void sendGAEvent(String category, String action, String label, int cf_index, String customFie) {
        Tracker t = ((TimelineActivity) context).getAllegiantApplication().getDefaultTracker();
        // Build and send an Event.
        t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setCustomDimension(cf_index, customFie).build());
    }

    /**
     * A null URL makes the tap do nothing. ActivityNotFoundException arises when no installed app
     * handles ACTION_VIEW for the URI, and the user is told by a short toast.
     */
    private void linkToRebookWebpage(Card card) {
        Context context = (TimelineActivity) this.context;
        final Intent i = new Intent(Intent.ACTION_VIEW);
        if (card.getUrlReference() != null) {
            i.setData(Uri.parse(card.getUrlReference()));
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No browsers found to open web page", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the cancellation message in a dialog with no buttons.
     */
    private void displayAlertDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        String customMessage = context.getString(R.string.Timeline_Cancellation_message);
        builder.setMessage(customMessage);
        final AlertDialog alert = builder.create();
        alert.show();

        //auto-dismiss dialog after 2.5 seconds
        final Timer timer = new Timer();
        // Runs once, 2500 ms later, on the Timer's own thread. It dismisses the dialog only if it
        // is still showing, then cancels the timer so its thread can end.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (alert.isShowing()) {
                    alert.dismiss();
                }
                timer.cancel();
            }
        }, 2500);
    }

}
