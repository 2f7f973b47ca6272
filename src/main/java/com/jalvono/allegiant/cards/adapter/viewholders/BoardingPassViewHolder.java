/*
 * Binds the boarding card of a trip timeline. It looks up the card's flight and travelers in the
 * shared card data and shows boarding time and gate when they are known. The flight's mobile
 * boarding flag chooses between two layouts: a button that opens the boarding passes screen, or
 * two messages about boarding at the gate. The confirmation code sent with the button comes from
 * the journeys and the matched travelers.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import com.jalvono.allegiant.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;

import java.util.ArrayList;
import java.util.List;

public class BoardingPassViewHolder extends RecyclerView.ViewHolder {

    private CardView cardview;
    private ImageView boardingIcon;
    private LinearLayout holderGate;
    private RelativeLayout holderTime;
    private View holderViewBoardingPasses;
    private TextView txtBoardingGate;
    private TextView txtBoardingTime;
    private TextView boardingFirstMessage;
    private TextView boardingSecondMessage;
    private Button btnViewBoardingPasses;
    private View upperLine;
    private View bottomLine;
    private View mobileBoardingPassesHolder;

    public BoardingPassViewHolder(View itemView) {
        super(itemView);

        cardview = (CardView) itemView.findViewById(R.id.cardview);
        boardingIcon = (ImageView) itemView.findViewById(R.id.boarding_icon);
        holderGate = (LinearLayout) itemView.findViewById(R.id.holder_gate);
        holderTime = (RelativeLayout) itemView.findViewById(R.id.holder_time);
        holderViewBoardingPasses = itemView.findViewById(R.id.view_boarding_pass_holder);
        btnViewBoardingPasses = (Button) itemView.findViewById(R.id.btn_view_boarding_pass);
        txtBoardingGate = (TextView) itemView.findViewById(R.id.txt_boarding_gate);
        txtBoardingTime = (TextView) itemView.findViewById(R.id.txt_boarding_time);
        boardingFirstMessage = (TextView) itemView.findViewById(R.id.txt_msg_boarding_1);
        boardingSecondMessage = (TextView) itemView.findViewById(R.id.txt_msg_boarding_2);
        upperLine = (View) itemView.findViewById(R.id.upper_line);
        bottomLine = (View) itemView.findViewById(R.id.bottom_line);
        mobileBoardingPassesHolder = itemView.findViewById(R.id.mobile_boarding_passes_holder);

    }


    /**
     * These defaults apply when no flight matches the card: mobile boarding allowed, no gate or
     * time, not cancelled, not departed.
     */
    public void init(final Context context, Card card, CardData cardData, List<Journey> journeyList) {
        String gateNumber = null;
        String departureTime = null;
        String journeyId = null;
        boolean allowMobileBoarding = true;
        boolean isCancelled = false;
        boolean didDepart = false;

        // Stops at the first flight whose data id equals the card's flight reference.
        for (Flight f : cardData.getFlights()) {
            if (card.getDataReference().get("flight")
                    .equals(f.getDataId())) {
                allowMobileBoarding = f.isAllowsMobileBoardingPass();
                gateNumber = f.getGateNumber();
                journeyId = f.getJourneyId();
                isCancelled = f.getDepartureStatus() == FlightStatusType.CANCELLED;
                departureTime = f.getBoardingTime();
                // Any recorded actual departure time counts as departed.
                didDepart = f.getDepartureActualUTC() != null;
                break;
            }
        }

        final List<Traveler> travelersList = new ArrayList<>();

        // Keeps each traveler whose data id equals the card's single travelers reference, so the
        // list can hold zero or more entries.
        for (Traveler t : cardData.getTravelers()) {
            if (card.getDataReference().get("travelers").equals(t.getDataId())) {
                travelersList.add(t);
            }
        }

        final String confirmationCode = TimelineUtils.getConfirmationCode(journeyList,
                travelersList);

        // Both rows are hidden first and shown only when their value is non-empty; otherwise a
        // recycled holder would keep the previous card's rows.
        holderTime.setVisibility(View.GONE);
        holderGate.setVisibility(View.GONE);
        if (departureTime != null && !departureTime.isEmpty()) {
            txtBoardingTime.setText(TimelineUtils.displayLocalTime(departureTime));
            holderTime.setVisibility(View.VISIBLE);
        }

        if (gateNumber != null && !gateNumber.isEmpty()) {
            txtBoardingGate.setText(context.getString(R.string.boarding_gate_prefix)
                    + gateNumber);
            holderGate.setVisibility(View.VISIBLE);
        }
        // A cancelled or departed flight hides both rows even when its time and gate are known.
        if (isCancelled || didDepart) {
            holderTime.setVisibility(View.GONE);
            holderGate.setVisibility(View.GONE);
        }
        this.cardview.setVisibility(card.isVisible() ? View.VISIBLE : View.GONE);
        this.upperLine.setVisibility(card.isVisible() ? View.VISIBLE : View.GONE);
        this.bottomLine.setVisibility(card.isVisible() ? View.VISIBLE : View.GONE);

        if (allowMobileBoarding) {
            holderViewBoardingPasses.setVisibility(View.VISIBLE);
            mobileBoardingPassesHolder.setVisibility(View.GONE);
            // Copied into a final local because journeyId is reassigned above, and the anonymous
            // listener can only capture effectively final variables.
            final String finalJourneyId = journeyId;
            // Set again on every bind so the button carries this card's journey and code rather
            // than those of a recycled card.
            btnViewBoardingPasses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // click tracking wraps the handler
                    ClickTracer.enter(v);
                    try {
                        // Starts the boarding passes screen and then finishes the current screen,
                        // which needs the context to be an Activity.
                        Intent boardingPassesIntent = new Intent(context, BoardingPassesActivity.class);
                        // The journey id travels under the flight_id key.
                        boardingPassesIntent.putExtra("flight_id", finalJourneyId);
                        boardingPassesIntent.putExtra("confirmation_code", confirmationCode);
                        context.startActivity(boardingPassesIntent);
                        ((Activity) context).finish();
                    } finally {
                        // Runs in finally so the trace is closed even if starting the activity
                        // throws.
                        TraceEndTracer.exit(1);
                    }
                }
            });
            boardingIcon.setImageResource(R.drawable.phone_icon);
        } else {
            holderViewBoardingPasses.setVisibility(View.GONE);
            mobileBoardingPassesHolder.setVisibility(View.VISIBLE);
            // Without mobile boarding the card shows its two messages with the gate icon instead
            // of the button.
            boardingFirstMessage.setText(card.getMessage1Reference());
            boardingSecondMessage.setText(card.getMessage2Reference());
            boardingIcon.setImageResource(R.drawable.gate_icon);
        }

    }
}
