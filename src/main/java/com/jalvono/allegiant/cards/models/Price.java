package com.jalvono.allegiant.cards.models;

/**
 * An amount of money with its currency, as the cards service sends it.
 */
public class Price {

    private double amount;
    private String currency;

    public Price() {
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }
}
