/*
 * Integer codes 0, 1 and 2 for the seat tiers, with a lookup from code to display name.
 */
package com.jalvono.allegiant.modules.upsell.models;

public class SeatType {
    public static final int ALLEGIANT_EXTRA = 2;
    private static final String ALLEGIANT_EXTRA_NAME = "Allegiant Extra";
    public static final int ECONOMY = 0;
    private static final String ECONOMY_NAME = "Economy";
    public static final int LEGROOM = 1;
    private static final String LEGROOM_NAME = "Legroom+®";

    /**
     * Returns the display name for a tier code. Any code other than 0, 1 or 2, negative ones
     * included, gives an empty string instead of an error.
     */
    public static String getType(int seatType) {
        if (seatType == 0) {
            return "Economy";
        }
        if (seatType == 1) {
            return "Legroom+®";
        }
        if (seatType != 2) {
            return "";
        }
        return "Allegiant Extra";
    }
}
