/*
 * Binds a weather alert card on the timeline. Each bind rebuilds the card from a reused header,
 * fills two alert messages from the card's data map and wires the rebook row. Before the listener
 * is set, the card's flights are scanned to decide what a tap does. It either opens the card's
 * rebook web link, or it stores the flight, journey and confirmation number on the application and
 * opens the update details screen. isFlightDelay supplies the delay test used in that scan.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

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

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightDispositionType;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.UpdateDetailsActivity;

public class WeatherAlertViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout parentLayout;

    private CardView mainLayout;
    private View parentView;
    private View headerView;

    private View continuousLine;

    public WeatherAlertViewHolder(View v, LayoutInflater inflater) {
        super(v);
        mainLayout = v.findViewById(R.id.cv_weather_alerts);
        // Inflated once without a parent and reattached on each bind.
        parentView = inflater.inflate(R.layout.item_update_card, null);
        parentLayout = (LinearLayout) parentView.findViewById(R.id.updateCard);
        headerView = inflater.inflate(R.layout.weather_alert_message_header_view, null);
        continuousLine = v.findViewById(R.id.weather_alert_bottom_continuous_line);
    }

    private void linkToRebookWebpage(Card dCard, TimelineActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Without a URL the tap does nothing; if no app can view the URI, a short toast is shown
        // instead of crashing.
        if (dCard.getUrlReference() != null) {

            Uri uri = Uri.parse(dCard.getUrlReference());
            intent.setData(uri);

            try {
                activity.startActivity(intent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No browsers found to open web page", Toast.LENGTH_SHORT).show();
            }


        }

    }

    public void configureWeatherAlertCard(Card card, Timeline timeline, final CardData cardData, Context context) {
        boolean rebook = false;
        // The same visibility value drives the card and its bottom connector line, so they appear
        // and disappear together.
        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        continuousLine.setVisibility(TimelineUtils.getCardVisibility(card));
        // The wrapper is removed from the card before being added back at the end, because adding
        // a view that still has a parent throws.
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);
        parentLayout.addView(headerView, 0);

        LinearLayout llRebookcontainer = (LinearLayout) headerView.findViewById(R.id.ll_rebook_weather_alert);
        TextView tvWeatherAlertMessage1 = (TextView) headerView.findViewById(R.id.tv_weather_alert_message_1);
        TextView tvWeatherAlertMessage2 = (TextView) headerView.findViewById(R.id.tv_weather_alert_message_2);
        String message1 = (String) card.getDataReference().get("message1");
        String message2 = (String) card.getDataReference().get("message2");

        tvWeatherAlertMessage1.setText(message1);
        tvWeatherAlertMessage2.setText(message2);

        final TimelineActivity activity = (TimelineActivity) context;
        final AllegiantApplication application = (AllegiantApplication) activity.getApplication();
        // Only flights sharing the card's confirmation code count. The first with a schedule
        // change, weather schedule change or DOT delay disposition, or a delayed status with no
        // disposition, sets rebook and ends the scan.
        for (Flight dCardFlight : cardData.getFlights()) {
            String confNum = card.getConfirmationCode();
            String conf = dCardFlight.getConfirmationCode();
            if (confNum.equals(conf)) {
                if (dCardFlight.getFlightDispositionType() != null
                        && (dCardFlight.getFlightDispositionType() == FlightDispositionType.SCHEDULE_CHANGE || dCardFlight.getFlightDispositionType() == FlightDispositionType.SCHEDULE_CHANGE_WEATHER_ALERT || dCardFlight.getFlightDispositionType() == FlightDispositionType.DOT_DELAY)) {
                    rebook = true;
                    break;
                } else if (isFlightDelay(dCardFlight)) {
                    rebook = true;
                    break;
                }
            }
        }

        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables.
        final boolean finalRebook = rebook;
        llRebookcontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracer.enter(v);
                try {
                                            if (finalRebook) {
                        linkToRebookWebpage(card, activity);
                    } else {
                        // This path stores the flight, its journey and the confirmation number on
                        // the application, then starts the update screen with WEATHER_ALERT as its
                        // origin.
                        Flight flight = cardData.getFlightForId(card.getFlightReference());
                        application.setFlight(flight);
                        application.setSelectedJourney(timeline.getJourneyForConfNumber(flight.getConfirmationCode()));
                        application.setConfirmationNumber(card.getConfirmationCode());
                        Intent intent = new Intent(((TimelineActivity) context), UpdateDetailsActivity.class);
                        intent.putExtra("from", UpdateDetailsActivity.Screen.WEATHER_ALERT);
                        ((TimelineActivity) context).startActivity(intent);
                    }
                } finally {
                    TraceEndTracer.exit(1);
                }
            }
        });

        mainLayout.addView(parentView);
    }

    /**
     * A flight with any disposition returns false here even if its status is DELAYED, since the
     * status check runs only when the disposition is null.
     */
    public boolean isFlightDelay(Flight flight) {
        if (flight.getFlightDispositionType() == null) {
            // && binds tighter than ||, so this reads as (departure set and DELAYED) or (arrival
            // set and DELAYED); e.g. an on-time departure with a delayed arrival returns true.
            if ((flight.getDepartureStatus() != null)
                    && FlightStatusType.DELAYED.equals(flight.getDepartureStatus()) ||
                    (flight.getArrivalStatus() != null)
                            && FlightStatusType.DELAYED.equals(flight.getArrivalStatus())) {

                return true;

            }
        }
        return false;
    }
}
