/*
 * Pairs each card view constant with a fixed integer value and a string name, and converts either
 * one back to a constant through two hand-written lookups that fall back to UNDEFINED. The string
 * names match CardType's constant names except for the catch-all, so a CardType's name() resolves
 * here to the same-named constant, while UNKNOWN lands on UNDEFINED. A new constant needs a case
 * in both switches, or both lookups will return UNDEFINED for it.
 */
package com.jalvono.allegiant.cards.models;

public enum CardViewType {

    /**
     * Declaration order is not value order: PASSENGERS is declared seventh with value 11, so its
     * ordinal() is 6, while DEPARTURE has value 6 and ordinal 7; code that needs the numeric value
     * must use getTypeValue, not ordinal().
     */
    CHECKIN_OPENS_AT( 0, "CHECKIN_OPENS_AT" ),
    MANAGE_TRAVEL( 1, "MANAGE_TRAVEL" ),
    FLIGHT_BANNER( 2, "FLIGHT_BANNER" ),
    CHECKIN_OPEN( 3, "CHECKIN_OPEN" ),
    CHECKIN_COMPLETE( 4, "CHECKIN_COMPLETE" ),
    CHECKIN_CLOSED( 5, "CHECKIN_CLOSED" ),
    PASSENGERS( 11, "PASSENGERS" ),
    DEPARTURE( 6, "DEPARTURE" ),
    ARRIVAL( 7, "ARRIVAL" ),
    BOARDING_PASS( 8, "BOARDING_PASS" ),
    CHECKED_BAG_TAGS( 9, "CHECKED_BAG_TAGS" ),
    CHECKIN_NOTICE( 10, "CHECKIN_NOTICE" ),
    FLIGHT_TIME( 12, "FLIGHT_TIME" ),
    BOARDING_TEXT( 13, "BOARDING_TEXT" ),
    FLIGHT_NOTICE( 14, "FLIGHT_NOTICE" ),
    DOORS_CLOSING( 15, "DOORS_CLOSING" ),
    NEW_SEAT( 16, "NEW_SEAT" ),
    NO_SEAT( 17, "NO_SEAT" ),
    ANTICIPATED_DISRUPTION( 18, "ANTICIPATED_DISRUPTION" ),
    SURVEY( 19, "SURVEY" ),
    HOTEL_RESERVATION( 20, "HOTEL_RESERVATION"),
    GROUND_TRANSPORTATION( 21, "GROUND_TRANSPORTATION" ),
    TRAVEL_INSURANCE( 22, "TRAVEL_INSURANCE" ),
    SCHEDULE_CHANGE( 23, "SCHEDULE_CHANGE" ),
    DELAY( 24, "DELAY" ),
    /**
     * Catch-all returned by both lookups for anything they do not recognise; -1 keeps it outside
     * the 0 to 24 range the other constants use.
     */
    UNDEFINED( -1, "UNDEFINED" );

    /**
     * Each typeName is spelled exactly as its constant, so for every constant listed here it
     * equals name().
     */
    private final String typeName;
    private final int    typeValue;

    private CardViewType( final int typeValue, final String typeName ) {
        this.typeName = typeName;
        this.typeValue = typeValue;
    }

    /**
     * Exact, case-sensitive match, so "delay" or "DELAY " returns UNDEFINED; passing "UNDEFINED"
     * also returns UNDEFINED, through the fallback below rather than through a case.
     */
    public static CardViewType valueOfByTypeName( final String typeName ) {

        // A switch on a String throws NullPointerException when typeName is null, unlike
        // CardType.toEnum, which returns its catch-all for null.
        switch ( typeName ) {

            case "NEW_SEAT":
                return CardViewType.NEW_SEAT;
            case "BOARDING_PASS":
                return CardViewType.BOARDING_PASS;
            case "BOARDING_TEXT":
                return CardViewType.BOARDING_TEXT;
            case "SURVEY":
                return CardViewType.SURVEY;
            case "FLIGHT_BANNER":
                return CardViewType.FLIGHT_BANNER;
            case "CHECKIN_OPEN":
                return CardViewType.CHECKIN_OPEN;
            case "CHECKED_BAG_TAGS":
                return CardViewType.CHECKED_BAG_TAGS;
            case "FLIGHT_NOTICE":
                return CardViewType.FLIGHT_NOTICE;
            case "NO_SEAT":
                return CardViewType.NO_SEAT;
            case "FLIGHT_TIME":
                return CardViewType.FLIGHT_TIME;
            case "CHECKIN_COMPLETE":
                return CardViewType.CHECKIN_COMPLETE;
            case "CHECKIN_CLOSED":
                return CardViewType.CHECKIN_CLOSED;
            case "CHECKIN_OPENS_AT":
                return CardViewType.CHECKIN_OPENS_AT;
            case "TRAVEL_INSURANCE":
                return CardViewType.TRAVEL_INSURANCE;
            case "CHECKIN_NOTICE":
                return CardViewType.CHECKIN_NOTICE;
            case "DOORS_CLOSING":
                return CardViewType.DOORS_CLOSING;
            case "ARRIVAL":
                return CardViewType.ARRIVAL;
            case "DELAY":
                return CardViewType.DELAY;
            case "SCHEDULE_CHANGE":
                return CardViewType.SCHEDULE_CHANGE;
            case "GROUND_TRANSPORTATION":
                return CardViewType.GROUND_TRANSPORTATION;
            case "PASSENGERS":
                return CardViewType.PASSENGERS;
            case "DEPARTURE":
                return CardViewType.DEPARTURE;
            case "MANAGE_TRAVEL":
                return CardViewType.MANAGE_TRAVEL;
            case "HOTEL_RESERVATION":
                return CardViewType.HOTEL_RESERVATION;
            case "ANTICIPATED_DISRUPTION":
                return CardViewType.ANTICIPATED_DISRUPTION;

        }

        return UNDEFINED;
    }

    /**
     * Inverse of getTypeValue for 0 to 24, for example 11 gives PASSENGERS and 6 gives DEPARTURE;
     * any negative value, including UNDEFINED's own -1, or any value above 24 returns UNDEFINED.
     */
    public static CardViewType valueOfByTypeValue( final int typeValue ) {

        switch ( typeValue ) {

            case 0:
                return CHECKIN_OPENS_AT;
            case 1:
                return MANAGE_TRAVEL;
            case 2:
                return FLIGHT_BANNER;
            case 3:
                return CHECKIN_OPEN;
            case 4:
                return CHECKIN_COMPLETE;
            case 5:
                return CHECKIN_CLOSED;
            case 6:
                return DEPARTURE;
            case 7:
                return ARRIVAL;
            case 8:
                return BOARDING_PASS;
            case 9:
                return CHECKED_BAG_TAGS;
            case 10:
                return CHECKIN_NOTICE;
            case 11:
                return PASSENGERS;
            case 12:
                return FLIGHT_TIME;
            case 13:
                return BOARDING_TEXT;
            case 14:
                return FLIGHT_NOTICE;
            case 15:
                return DOORS_CLOSING;
            case 16:
                return NEW_SEAT;
            case 17:
                return NO_SEAT;
            case 18:
                return ANTICIPATED_DISRUPTION;
            case 19:
                return SURVEY;
            case 20:
                return HOTEL_RESERVATION;
            case 21:
                return GROUND_TRANSPORTATION;
            case 22:
                return TRAVEL_INSURANCE;
            case 23:
                return SCHEDULE_CHANGE;
            case 24:
                return DELAY;

        }

        return UNDEFINED;
    }

    public String getTypeName() {
        return this.typeName;
    }

    /**
     * Unlike ordinal(), this value stays the same if constants are reordered, since it is set in
     * each constant's declaration.
     */
    public int getTypeValue() {
        return this.typeValue;
    }
}
