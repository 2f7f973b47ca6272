/*
 * Holds one deal line inside an order: its ids, confirmation code, display text, redemption
 * deadline and counts, prices and taxes, a rate-scale id and the redemption location. It is a
 * plain bean. Each setter stores its argument as given, and no field is computed from another, so
 * totals and taxes must already be computed when they are set.
 */
package com.jalvono.allegiant.modules.deals.model;

import java.math.BigDecimal;

public class DealOrderDetails {

    /**
     * A separate id from dealId below; the two are set on their own and nothing here relates them.
     */
    private long dealOrderId;

    private long dealId;

    private String confirmationCode;

    private String title;

    private String description;

    private String redeemInstructions;

    /**
     * The deadline is kept as text, so no date parsing or format check happens here.
     */
    private String redeemBy;

    /**
     * quantity is primitive and reads 0 when unset, while quantityRedeemed below is boxed and can
     * be null. Callers must null-check it before unboxing it into an int.
     */
    private int quantity;

    private Integer quantityRedeemed;

    /**
     * The money fields get no scale or rounding here, unlike UserOrderDetails.setOrderTotalPrice,
     * which rounds to two places.
     */
    private BigDecimal retailValue;

    private BigDecimal discountedPrice;

    private BigDecimal totalTaxes;

    private BigDecimal dealTotalPrice;

    private long rateScaleId;

    /**
     * The Address reference is stored as passed, so later changes made through that same object
     * show up here.
     */
    private Address locationAddress;

    public BigDecimal getDealTotalPrice() {
        return dealTotalPrice;
    }

    public void setDealTotalPrice(BigDecimal dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    public BigDecimal getRetailValue() {
        return retailValue;
    }

    public void setRetailValue(BigDecimal retailValue) {
        this.retailValue = retailValue;
    }

    public String getRedeemBy() {
        return redeemBy;
    }

    public void setRedeemBy(String redeemBy) {
        this.redeemBy = redeemBy;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(BigDecimal discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getRateScaleId() {
        return rateScaleId;
    }

    public void setRateScaleId(long rateScaleId) {
        this.rateScaleId = rateScaleId;
    }

    public BigDecimal getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(BigDecimal totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public long getDealId() {
        return dealId;
    }

    public void setDealId(long dealId) {
        this.dealId = dealId;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRedeemInstructions() {
        return redeemInstructions;
    }

    public void setRedeemInstructions(String redeemInstructions) {
        this.redeemInstructions = redeemInstructions;
    }

    public Address getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(Address locationAddress) {
        this.locationAddress = locationAddress;
    }

    public Integer getQuantityRedeemed() {
        return quantityRedeemed;
    }

    /**
     * Accepts null, which the primitive quantity field cannot hold.
     */
    public void setQuantityRedeemed(Integer quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public long getDealOrderId() {
        return dealOrderId;
    }

    public void setDealOrderId(long dealOrderId) {
        this.dealOrderId = dealOrderId;
    }
}
