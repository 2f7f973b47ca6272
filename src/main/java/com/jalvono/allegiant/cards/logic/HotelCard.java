/*
 * Shows the hotel card before the card's end time whenever hotel information is available.
 */
package com.jalvono.allegiant.cards.logic;

public class HotelCard extends CommonBusinessLogic implements CardValidator.CardBusinessLogic {

    public HotelCard(CardValidator view) {
        super(view);
    }

    @Override
    public void validate() {
        data().card.setVisible(data().isBeforeEndTime() && isHotelInformationAvailable());
    }
}
