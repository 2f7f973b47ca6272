/*
 * Describes one seat with plain fields and no logic. Every flag is a Boolean wrapper and
 * legroomStars an Integer, so each may be null when absent.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.math.BigDecimal;

/**
 * One seat of a seat map as the seats service sends it; SeatJson is built from it.
 */
public class SeatJsonRest {

    /**
     * Row and column are strings, so they compare as text: row "10" sorts before row "9" unless
     * parsed first.
     */
    private String row;
    private String column;
    /**
     * BigDecimal keeps exact amounts. equals also compares scale, so 2.0 and 2.00 are not equal;
     * compareTo treats them as the same price.
     */
    private BigDecimal price;
    private String position;
    /**
     * Null when no rating was given. Unboxing it into an int would then throw
     * NullPointerException.
     */
    private Integer legroomStars;
    private Boolean available;
    private Boolean exitRow;
    private Boolean premium;
    private Boolean giant;
    private Boolean legroom;

    public SeatJsonRest() {
    }

    public String getRow() {
        return row;
    }

    public void setRow(final String row) {
        this.row = row;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(final String column) {
        this.column = column;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public Integer getLegroomStars() {
        return legroomStars;
    }

    public void setLegroomStars(final Integer legroomStars) {
        this.legroomStars = legroomStars;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(final Boolean available) {
        this.available = available;
    }

    public Boolean getExitRow() {
        return exitRow;
    }

    public void setExitRow(final Boolean exitRow) {
        this.exitRow = exitRow;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(final Boolean premium) {
        this.premium = premium;
    }

    /**
     * Returns a Boolean, not a boolean, so if (seat.isGiant()) throws NullPointerException when
     * the flag is unset. isLegroom below behaves the same way.
     */
    public Boolean isGiant() {
        return giant;
    }

    public void setGiant(final Boolean giant) {
        this.giant = giant;
    }

    public Boolean isLegroom() {
        return legroom;
    }

    public void setLegroom(final Boolean legroom) {
        this.legroom = legroom;
    }
}
