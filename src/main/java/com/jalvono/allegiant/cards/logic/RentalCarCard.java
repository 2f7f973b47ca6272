/*
 * Shows the rental car card before the card's end time whenever vehicle reservation information is
 * available.
 */
package com.jalvono.allegiant.cards.logic;

public class RentalCarCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public RentalCarCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        data().card.setVisible(data().isBeforeEndTime() &&
                isVehicleReservationInfoAvailable());
    }
}
