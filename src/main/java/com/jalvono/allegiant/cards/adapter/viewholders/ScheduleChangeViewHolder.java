/*
 * Binds a flight-notice card: it sets card and timeline-line visibility, fills the description,
 * resets the title, and opens the card's URL in a browser when the card is tapped. The title
 * switches to the schedule-change label only when the flight matching the card has disposition
 * SCHEDULE_CHANGE or SCHEDULE_CHANGE_WEATHER_ALERT. The context must be a TimelineActivity, since
 * it is cast to one both on bind and on tap.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightDispositionType;
import com.jalvono.allegiant.cards.utils.TimelineUtils;

public class ScheduleChangeViewHolder extends RecyclerView.ViewHolder {

    TimelineActivity activity;
    private Context context;
    private CardView mainLayout;
    private CardView userCancelledCard;
    private TextView titleIrop;
    private CharSequence defaultTitleIrop;
    private TextView descriptionIrop;
    private View continuousLine;

    public ScheduleChangeViewHolder(Context context, View itemView, LayoutInflater inflater) {
        super(itemView);
        this.context = context;
        mainLayout = itemView.findViewById(R.id.cardViewIrops);
        userCancelledCard = itemView.findViewById(R.id.cardViewIropsUserCancelled);
        titleIrop = itemView.findViewById(R.id.scheduleChangeTitleIrop);
        // The layout's title is saved so every bind can restore it before deciding on the
        // schedule-change label, which keeps a recycled holder from showing the previous card's
        // title.
        defaultTitleIrop = titleIrop.getText();
        descriptionIrop = itemView.findViewById(R.id.scheduleChangeDescriptionIrop);
        continuousLine = itemView.findViewById(R.id.continuousLineIrops);
    }

    @SuppressLint("SuspiciousIndentation")
    public void configureFlightNoticeCard(Card card, CardData data) {
        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        continuousLine.setVisibility(TimelineUtils.getCardVisibility(card));
        // This cast throws ClassCastException unless the holder was built with a TimelineActivity
        // context.
        activity = (TimelineActivity) context;
        descriptionIrop.setText(card.getMessage2Reference());
        userCancelledCard.setVisibility(View.GONE);
        titleIrop.setText(defaultTitleIrop);

        // The listener is replaced on each bind, so a tap always opens the URL of the card bound
        // last.
        mainLayout.setOnClickListener(view -> onRebookClick(card, view));


        Flight userCancelledFlight = null;
        // Takes the first flight whose data id matches the card's flight reference. With no match,
        // the title keeps its default text.
        for (Flight f : data.getFlights()) {
            if (f.getDataId().equals(card.getFlightReference()) ) {
                String journeyId = f.getConfirmationCode();
                userCancelledFlight = f;
                break;
            }
        }

            // A null disposition, or any disposition other than these two, leaves the default
            // title in place.
            if (userCancelledFlight != null && userCancelledFlight.getFlightDispositionType() != null &&
                    (FlightDispositionType.SCHEDULE_CHANGE.equals(userCancelledFlight.getFlightDispositionType()) ||
                            FlightDispositionType.SCHEDULE_CHANGE_WEATHER_ALERT.equals(userCancelledFlight.getFlightDispositionType()))) {
                scheduleChangeScenario();
            }

    }

    private void onRebookClick(Card card, View view) {

        linkToRebookWebpage(card);

    }

    /**
     * Does nothing when the card has no URL; if no app can handle the ACTION_VIEW intent,
     * startActivity throws ActivityNotFoundException and a short toast is shown instead.
     */
    private void linkToRebookWebpage(Card card) {
        TimelineActivity activity = (TimelineActivity) context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (card.getUrlReference() != null) {
            intent.setData(Uri.parse(card.getUrlReference()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No browsers found to open web page", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void scheduleChangeScenario() {
        titleIrop.setText(context.getString(R.string.schedule_change_label));
       }



}
