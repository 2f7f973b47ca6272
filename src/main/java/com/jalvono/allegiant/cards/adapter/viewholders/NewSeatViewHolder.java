/*
 * Binds the new-seat card. It finds the card's flight for the boarding time, gate, journey id and
 * reaccom id, fills the time and gate views, and shows or hides the card and its lines from the
 * card's visibility flag. It then gathers the travelers the card references and counts how many
 * are checked in. The update button sends an analytics event carrying that count and the
 * confirmation code, opens the boarding passes screen and finishes the current activity.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;

import java.util.ArrayList;
import java.util.List;

public class NewSeatViewHolder extends RecyclerView.ViewHolder {

    /**
     * Index of the analytics custom dimension that carries the confirmation code in the button's
     * event.
     */
    private static final int ITN_CODE_DIMEN = 1;
    private TextView txtBoardingTime, txtBoardingGate;
    private CardView cardview;
    private View upperLine;
    private View bottomLine;
    private View updateBoardingPassesBtn;

    public NewSeatViewHolder(View itemView) {
        super(itemView);
        cardview = (CardView) itemView.findViewById(R.id.newseat_card);
        txtBoardingTime = (TextView) itemView.findViewById(R.id.txtBoardingTime);
        upperLine = itemView.findViewById(R.id.upperLine);
        bottomLine = itemView.findViewById(R.id.bottomLine);
        updateBoardingPassesBtn = itemView.findViewById(R.id.update_boarding_passes_btn);
        txtBoardingGate = (TextView) itemView.findViewById(R.id.txtGateDetails);
    }

    public void configureNewSeatCard(final Context context, final Card card,
                                     Timeline timelineData) {
        final CardData cardData = timelineData.getCardData();
        String boardingTime = null;
        String gateNumber = null;
        String flightId = null;
        String reaccomId = null;
        // Stops at the first flight whose id equals the card's flight reference. With no match all
        // four values stay null, so the time is cleared, the gate is hidden and null extras are
        // passed on click.
        for (Flight flight : cardData.getFlights()) {
            if (card.getDataReference().get("flight").equals(flight.getDataId())) {
                boardingTime = flight.getBoardingTime();
                flightId = flight.getJourneyId();
                reaccomId = flight.getReaccomId();
                gateNumber = flight.getGateNumber();
                break;
            }
        }
        // When the time is null or empty, its text is cleared. When the gate is null or empty,
        // the gate view is hidden.
        if (boardingTime != null && !boardingTime.isEmpty())
        {
            txtBoardingTime.setText(TimelineUtils.displayLocalTime(boardingTime));
        }
        else
        {
            txtBoardingTime.setText("");
        }

        if(gateNumber != null && !gateNumber.isEmpty())
        {
            // The gate label string is joined directly to the gate number with nothing added
            // between them.
            txtBoardingGate.setText(context.getString(R.string.boarding_gate_with_colon)+gateNumber);
            txtBoardingGate.setVisibility(View.VISIBLE);
        }
        else
        {
            txtBoardingGate.setText("");
            txtBoardingGate.setVisibility(View.GONE);
        }

        cardview.setVisibility(card.isVisible() ? View.VISIBLE : View.GONE);
        upperLine.setVisibility(card.isVisible() ? View.VISIBLE : View.GONE);
        bottomLine.setVisibility(card.isVisible() ? View.VISIBLE : View.GONE);

        List<Traveler> travelerArray = new ArrayList<>();
        int numOfCheckedInPaxs = 0;
        // Collects each traveler whose id equals the card's "travelers" reference. The list feeds
        // the confirmation-code lookup, and the checked-in count becomes the event's value.
        for (Traveler traveler : cardData.getTravelers()) {
            if (card.getDataReference().get("travelers")
                    .equals(traveler.getDataId())) {
                travelerArray.add(traveler);
                if (traveler.isCheckedIn()) {
                    numOfCheckedInPaxs++;
                }
            }
        }

        final String confirmationCode = TimelineUtils.getConfirmationCode(
                timelineData.getJourneys(), travelerArray);
        // These final copies let the anonymous click listener capture values that were reassigned
        // in the loop.
        final String finalFlightId = flightId;
        final String finalReaccomId = reaccomId;
        final int pNumOfCheckedInPaxs = numOfCheckedInPaxs;
        updateBoardingPassesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClickTracer.enter(v);
                // The context must be a TimelineActivity for the tracker lookup and an Activity
                // for finish. The event is sent before the new screen is started.
                try {
                    ((TimelineActivity) context).getAllegiantApplication()
                            .getDefaultTracker().send(
                                    new HitBuilders.EventBuilder()
                                            .setCategory("EQP_Swap - BP View")
                                            .setAction("completed")
                                            .setLabel("EQP_Swap - new Seat")
                                            .setValue(pNumOfCheckedInPaxs)
                                            .setCustomDimension(
                                                    ITN_CODE_DIMEN,
                                                    confirmationCode).build());

                    Intent intent = new Intent(context,
                            BoardingPassesActivity.class);
                    intent.putExtra(
                            "flight_id",
                            finalFlightId);
                    intent.putExtra(
                            "reaccom_id",
                            finalReaccomId);
                    intent.putExtra(
                            "confirmation_code",
                            confirmationCode);
                    // Finishing the timeline right after starting the boarding passes screen
                    // removes the timeline from the back stack.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } finally {
                    TraceEndTracer.exit(1);
                }
            }
        });
    }
}
