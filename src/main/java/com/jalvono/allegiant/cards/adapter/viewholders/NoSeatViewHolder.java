/*
 * Binds the no-seat card. configureNoSeatCard sets visibility from the card, rebuilds the reused
 * header inside the parent layout, and keeps the card's "url" reference for NO_SEAT cards. It also
 * makes the header's next row call handleNoSeatClick. That click copies the card's flight,
 * journey, travelers and confirmation number onto the application object. It then opens the
 * update-details screen with EQSWAP under "from".
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.UpdateDetailsActivity;

import java.util.ArrayList;

public class NoSeatViewHolder extends RecyclerView.ViewHolder {

	// ----Content view----
	private View parentView;
	private LinearLayout parentLayout;
	private View headerView;
	private CardView mainLayout;
	private LayoutInflater layoutInflater;
	/**
	 * Assigned only for cards of type NO_SEAT; for other types it keeps whatever an earlier bind
	 * stored.
	 */
	private String updateSeatUrl;
	private View continuousLine;
	
	ArrayList<Traveler> travelers;

	public NoSeatViewHolder(View v,final LayoutInflater inflater) {
		super(v);
		layoutInflater = inflater;
		mainLayout = (CardView) v.findViewById(R.id.noSeatCardViewLayout);
		parentView = inflater.inflate(R.layout.card_parent_layout, null);
		parentLayout = (LinearLayout) parentView.findViewById(R.id.parent_layout);
		headerView = inflater.inflate(R.layout.card_content_header_view, null);
		travelers = new ArrayList<Traveler>();
		continuousLine = v.findViewById(R.id.noSeatLineView);
	}

	/**
	 * Wraps updateNoSeatDetails between the click trace entry and exit, and the finally block
	 * closes the trace even if the update throws.
	 */
	public static void handleNoSeatClick(NoSeatViewHolder noSeatHolder, Card mcard, CardData cardData, AllegiantApplication application,
			Timeline timeline, final Context cContext, View view) {
			ClickTracer.enter(view);
        try {
            noSeatHolder.updateNoSeatDetails(mcard, cardData, application, timeline, cContext, view);
        }
        finally {
            TraceEndTracer.exit(1);
        }
	}
	
	private void updateNoSeatDetails(Card card, CardData data, AllegiantApplication app, Timeline timeline, Context cContext, View view) {
		// The cast requires getTravelersForId to return an ArrayList at runtime, or a
		// ClassCastException is thrown.
		travelers = (ArrayList<Traveler>) data.getTravelersForId((String) card.getDataReference().get("travelers"));
		final Flight flight = data.getFlightForId(card.getFlightReference());
		// The application's flight, journey, travelers and confirmation number are all set before
		// the activity starts. The journey is found by the flight's confirmation code, so a null
		// flight here throws.
		app.setFlight(flight);
		app.setSelectedJourney(timeline.getJourneyForConfNumber(flight.getConfirmationCode()));
		app.setTravelers(travelers);
		app.setConfirmationNumber(card.getConfirmationCode());
		Intent updateDetailsIntent = new Intent(((TimelineActivity)cContext), UpdateDetailsActivity.class);
		updateDetailsIntent.putExtra("from", UpdateDetailsActivity.Screen.EQSWAP);
		((TimelineActivity)cContext).startActivity(updateDetailsIntent);
		
	}
	
	/**
	 * Configures NoSeatCard.
	 */
	public void configureNoSeatCard(Card card, Timeline timeline,
                                    CardData cardData, Context cContext) {
		// The card and its line get the same visibility, derived from the card.
		mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
		continuousLine.setVisibility(TimelineUtils.getCardVisibility(card));
		
		// The reused views are detached and re-added, so a recycled holder never adds a view that
		// already has a parent.
		parentLayout.removeAllViews();
		mainLayout.removeView(parentView);
		parentLayout.addView(headerView, 0);
		if (card.getCardType().equals("NO_SEAT")) {
			updateSeatUrl = (String) card.getDataReference().get("url");
		}
		
		LinearLayout nextTitle = (LinearLayout) headerView.findViewById(R.id.nextLayout);
		TextView text = (TextView) headerView.findViewById(R.id.first_text);
		TextView secondText = (TextView) headerView.findViewById(R.id.next_text);
		AllegiantApplication app = (AllegiantApplication ) ((TimelineActivity)cContext).getApplication();
		
		// The listener is set again on every configure, so the lambda captures the current card,
		// data and timeline.
		nextTitle.setOnClickListener(v -> handleNoSeatClick(this, card, cardData, app, timeline, cContext, v));
		mainLayout.addView(parentView);
	}
}
