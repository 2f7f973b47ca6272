package com.jalvono.allegiant.cards.models;

import java.util.List;

/**
 * A payment card type the payment-types service accepts (VISA, MASTERCARD...), with the rules of its fields.
 */
public class PaymentType {

    private String name;
    private String code;
    private int rank;
    private List<CardField> fields;

    public PaymentType() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public int getRank() {
        return rank;
    }

    public List<CardField> getFields() {
        return fields;
    }

    public void setFields(final List<CardField> fields) {
        this.fields = fields;
    }
}
