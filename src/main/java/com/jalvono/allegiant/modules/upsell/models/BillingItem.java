/*
 * Plain data holder for one billing line, with change types, a text price and title, display flags
 * and a BigDecimal order total. Only getTotalOrdersForTravel does more than return a field.
 */
package com.jalvono.allegiant.modules.upsell.models;

import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.math.BigDecimal;

public class BillingItem {
    private FlightChangeType anotherChangeType;

    private FlightChangeType changeType;

    /**
     * Kept separate from style; both are plain flags with no logic in this class.
     */
    private boolean editStyle;


    private String flightNumber;
    private String item;

    private int oldQuantity;

    /**
     * The price is kept as a string, while the order total is a separate BigDecimal.
     */
    private String price;

    private boolean style;

    private String title;

    private BigDecimal totalOrdersForTravel;

    private String travelerId;

    public FlightChangeType getAnotherChangeType() {
        return anotherChangeType;
    }

    public FlightChangeType getChangeType() {
        return changeType;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getItem() {
        return item;
    }

    public int getOldQuantity() {
        return oldQuantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Lazily replaces a null total with 0.00 and stores it, so callers never receive null, even
     * after setTotalOrdersForTravel(null). The default has scale 2, so equals against
     * BigDecimal.ZERO is false while compareTo gives 0.
     */
    public BigDecimal getTotalOrdersForTravel() {

        if (totalOrdersForTravel == null) {
            totalOrdersForTravel = new BigDecimal("0.00");
        }
        return totalOrdersForTravel;
    }

    public String getTravelerId() {
        return travelerId;
    }

    /**
     * @return the editStyle
     */
    public boolean isEditStyle() {
        return editStyle;
    }

    public boolean isStyle() {
        return style;
    }

    public void setAnotherChangeType(FlightChangeType anotherChangeType) {
        this.anotherChangeType = anotherChangeType;
    }

    public void setChangeType(FlightChangeType changeType) {
        this.changeType = changeType;
    }

    /**
     * @param editStyle the editStyle to set
     */
    public void setEditStyle(boolean editStyle) {
        this.editStyle = editStyle;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setOldQuantity(int oldQuantity) {
        this.oldQuantity = oldQuantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStyle(boolean style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null is accepted here and becomes 0.00 on the next get.
     */
    public void setTotalOrdersForTravel(BigDecimal totalOrdersForTravel) {
        this.totalOrdersForTravel = totalOrdersForTravel;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

}
