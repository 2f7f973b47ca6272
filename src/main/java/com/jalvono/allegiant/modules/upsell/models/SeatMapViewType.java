/*
 * Distinct integer codes from 0 to 8 for the kinds of seat-map view cells: header, section,
 * exit-row sides, row, seat, blank and text.
 */
package com.jalvono.allegiant.modules.upsell.models;

public class SeatMapViewType {
    public static final int BACK_TEXT = 8;
    public static final int BLANK = 6;
    public static final int EXIT_ROW_LEFT = 2;
    public static final int EXIT_ROW_RIGHT = 3;
    public static final int FRONT_TEXT = 7;
    public static final int HEADER = 0;
    public static final int ROW = 4;
    public static final int SEAT = 5;
    public static final int SECTION = 1;
}
