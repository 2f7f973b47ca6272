/*
 * Lists the card kinds and maps a descriptor string onto one of them, with UNKNOWN as the
 * catch-all.
 */
package com.jalvono.allegiant.cards.models;

public enum CardType {

    FLIGHT_BANNER,
    MANAGE_TRAVEL,
    CHECKIN_OPENS_AT,
    CHECKIN_NOTICE,
    CHECKIN_OPEN,
    CHECKIN_COMPLETE,
    CHECKIN_CLOSED,
    BOARDING_PASS,
    DEPARTURE,
    ARRIVAL,
    FLIGHT_TIME,
    BOARDING_TEXT,
    PASSENGERS,
    FLIGHT_NOTICE,
    DOORS_CLOSING,
    NEW_SEAT,
    NO_SEAT,
    SURVEY,
    HOTEL_RESERVATION,
    GROUND_TRANSPORTATION,
    CHECKED_BAG_TAGS,
    TRAVEL_INSURANCE,
    ANTICIPATED_DISRUPTION,
    SCHEDULE_CHANGE,
    DELAY,
    UNKNOWN;

    /**
     * Linear, case-sensitive scan comparing descriptor with each constant's name(); null or no
     * match returns UNKNOWN instead of throwing as valueOf would.
     */
    public static CardType toEnum( final String descriptor ) {

        for ( final CardType type : CardType.values() ) {

            if ( type.name().equals( descriptor ) ) {

                return type;
            }
        }

        return CardType.UNKNOWN;
    }
}
