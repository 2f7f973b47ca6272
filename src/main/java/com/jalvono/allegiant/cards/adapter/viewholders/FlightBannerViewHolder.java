/*
 * Binds the flight banner from the header card and the timeline. The confirmation code is always
 * set, the route and flight number come from the flight the header references, and two optional
 * layouts follow timeline-level values. Each field is set on each call, blanks included, so a
 * recycled banner never keeps an earlier flight's text.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.databinding.FlightBannerCardBinding;

/**
 * The sticky header above a flight's cards: confirmation number, route and flight number, the
 * operating carrier when the journey names one, and the notice for a booking that needs attention.
 */
public class FlightBannerViewHolder extends RecyclerView.ViewHolder {

    private final FlightBannerCardBinding binding;

    public FlightBannerViewHolder(View view) {
        super(view);
        binding = FlightBannerCardBinding.bind(view);
    }

    public void configureFlightBanner(Timeline timeline, Card header, Context context) {
        binding.confNumberValue.setText(header.getConfirmationCode());
        // Null card data and an unknown flight reference both end in the blanking branch below.
        Flight flight = timeline.getCardData() == null ? null
                : timeline.getCardData().getFlightForId(header.getFlightReference());
        if (flight != null) {
            // Each airport may be missing on its own; only that code is blanked, and the rest of
            // the flight still shows.
            binding.departureAirportCode.setText(flight.getDepartureAirport() == null ? "" : flight.getDepartureAirport().getCode());
            binding.destinationAirportCode.setText(flight.getArrivalAirport() == null ? "" : flight.getArrivalAirport().getCode());
            binding.flightNum.setText(flight.getFlightNumber());
        } else {
            binding.departureAirportCode.setText("");
            binding.destinationAirportCode.setText("");
            binding.flightNum.setText("");
        }
        // Hidden for a null or empty operatedBy, shown for any other text.
        binding.operatedByLayout.setVisibility(TextUtils.isEmpty(timeline.getOperatedBy()) ? View.GONE : View.VISIBLE);
        // Boolean.TRUE.equals treats null like false, so only an explicit true shows bozoLayout.
        binding.bozoLayout.setVisibility(Boolean.TRUE.equals(timeline.getBozoPnr()) ? View.VISIBLE : View.GONE);
    }
}
