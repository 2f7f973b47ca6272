/*
 * Shows the weather alert before the end time when an alert exists and check-in isn't open. It
 * stays hidden after any cancellation, or when the flight is both rescheduled and reaccommodated.
 */
package com.jalvono.allegiant.cards.logic;

public class WeatherAlertCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

	public WeatherAlertCard(CardValidator view) {
		super(view);
	}
	
	@Override
	public void validate() {
		data().card.setVisible(data().isBeforeEndTime() && isWeatherAlert()
			&& !isCheckinWindowOpen()
			&& !isFlightCanceled()
			&& !isFlightCanceledByUser()
			&& !(isFlightRescheduled() && isFlightReaccom())
		);
	}
}
