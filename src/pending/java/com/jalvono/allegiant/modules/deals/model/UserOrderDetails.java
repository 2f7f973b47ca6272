/*
 * Describes one user order: its id, order time as text, total and taxes, billing details and
 * whether to save them, the location it came from, and its deal lines. Only the total price is
 * normalized when set; every other setter stores its argument unchanged.
 */
package com.jalvono.allegiant.modules.deals.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class UserOrderDetails {

    private long orderId;

    private String orderedOn;

    private BigDecimal orderTotalPrice;

    private BigDecimal taxesCharged;

    /**
     * Boxed, so it can hold null as well as true or false; unboxing a null value throws.
     */
    private Boolean saveBillingDetails;

    private OrderedFromLocation orderedFromLocation;

    private BillingDetails billingDetails;

    /**
     * Starts as an empty ArrayList, so getDeals returns a non-null list on a fresh object.
     * setDeals replaces it with whatever list it is given, including null.
     */
    private List<DealOrderDetails> deals = new ArrayList<>();

    public OrderedFromLocation getOrderedFromLocation() {

        return orderedFromLocation;
    }

    public void setOrderedFromLocation(final OrderedFromLocation orderedFromLocation) {

        this.orderedFromLocation = orderedFromLocation;
    }


    public BillingDetails getBillingDetails() {

        return billingDetails;
    }

    public void setBillingDetails(final BillingDetails billingDetails) {

        this.billingDetails = billingDetails;
    }

    public List<DealOrderDetails> getDeals() {

        return deals;
    }

    public void setDeals(final List<DealOrderDetails> deals) {

        this.deals = deals;
    }

    public long getOrderId() {

        return orderId;
    }

    public BigDecimal getOrderTotalPrice() {

        return orderTotalPrice;
    }

    public void setOrderTotalPrice(BigDecimal orderTotalPrice) {

        // Rounds to two decimal places with HALF_UP: 12.345 becomes 12.35, 12.344 becomes 12.34,
        // and 7 becomes 7.00. The argument must not be null, because calling setScale on null
        // throws NullPointerException.
        this.orderTotalPrice = orderTotalPrice.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getTaxesCharged() {

        return taxesCharged;
    }

    public void setTaxesCharged(BigDecimal taxesCharged) {

        // Taxes are not rescaled, so their scale can differ from the total's.
        this.taxesCharged = taxesCharged;
    }

    public Boolean getSaveBillingDetails() {

        return saveBillingDetails;
    }

    public void setSaveBillingDetails(Boolean saveBillingDetails) {

        this.saveBillingDetails = saveBillingDetails;
    }

    public void setOrderId(final long orderId) {

        this.orderId = orderId;
    }

    public String getOrderedOn() {

        return orderedOn;
    }

    public void setOrderedOn(String orderedOn) {

        this.orderedOn = orderedOn;
    }
}
