package com.jalvono.allegiant.modules.upsell.models;

/**
 * Data holder which gives the string representation of the
 * possible types of quotes handled by the quoteonly
 */
public class ModifyOrderQuoteOnly {
    /**
     * These values are matched as exact strings, spaces included. The SEAT constant's value is
     * "SEAT SELECTION FEE".
     */
    public static final String POSSIBLE = "POSSIBLE";
    public static final String BAG = "BAG";
    public static final String SEAT = "SEAT SELECTION FEE";
    public static final String PRIORITY_BOARDING = "PRIORITY BOARDING";
}
