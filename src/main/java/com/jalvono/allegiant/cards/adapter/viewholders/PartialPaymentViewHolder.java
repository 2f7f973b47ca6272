/*
 * Binds a timeline card that shows two message texts and an update button. Tapping the button
 * looks up the card's flight in the timeline, stores that flight and its journey on the
 * application object, and then opens the flight date and city change screen. The context must be a
 * TimelineActivity because it is cast to one to reach the application.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity;

public class PartialPaymentViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Used both to reach the application and to build and start the intent.
	 */
	private Context context;
	private TextView updateButton, message1, message2;

	public PartialPaymentViewHolder(View itemView, Context context) {
		super(itemView);
		this.context = context;
		updateButton = (TextView) itemView.findViewById(R.id.btnUpdate);
		message1 = (TextView) itemView.findViewById(R.id.disruptionMessage1);
		message2 = (TextView) itemView.findViewById(R.id.disruptionMessage2);
	}

	public void configurePartialPayment(Card currentCard, final Timeline timeline) {
		final Card  partialPaymentCard = currentCard;
		// Throws ClassCastException if the context is not a TimelineActivity.
		final AllegiantApplication allegiantApplication = ((AllegiantApplication) ((TimelineActivity)context).getApplication());
		message1.setText(currentCard.getMessage1Reference());
		message2.setText(currentCard.getMessage2Reference());
		updateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The lookup runs at tap time, so it uses the timeline's contents when the button
				// is pressed, not when the card was bound.
				Flight selectedFlight = timeline.getFlightForId(partialPaymentCard.getFlightReference());
				allegiantApplication.setCurrentFlight(selectedFlight);
				allegiantApplication.setFlight(selectedFlight);
				// This must run before the activity starts, because
				// startChangeFlightDateCityActivity reads the journey back from the application.
				allegiantApplication.setSelectedJourney(timeline.getJourneyForConfNumber(selectedFlight.getConfirmationCode()));
				startChangeFlightDateCityActivity(allegiantApplication);
			}
		});
	}

	public void startChangeFlightDateCityActivity( AllegiantApplication allegiantApplication) {
		Journey journey = allegiantApplication.getSelectedJourney();
		Intent intent = new Intent(context, ChangeFlightDateCityActivity.class);
		// The confirmation code and traveler names are sent along with the redirect flag set to
		// true.
		intent.putExtra("confirmationNumber", journey.getConfirmationCode());
		intent.putExtra("firstName", journey.getTravelerFirstName());
		intent.putExtra("lastName", journey.getTravelerLastName());
		intent.putExtra("redirectToPaymentFragment", true);
		context.startActivity(intent);
			
	}

}
