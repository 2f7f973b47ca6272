/*
 * Mutable holder for one field's name, required flag, regex and regexMin strings, and payment type
 * code, all set and read through plain accessors that do no validation.
 */
package com.jalvono.allegiant.cards.models;

public class CardField {

    private String name;

    /**
     * Primitive, so it stays false until setRequired(true) is called.
     */
    private boolean required;

    private String regex;

    private String regexMin;

    private String paymentTypeCode;

    public String getName() {
        return name;
    }

    public String getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public String getRegex() {
        return regex;
    }

    public String getRegexMin() {
        return regexMin;
    }

    public boolean isRequired() {
        return required;
    }

    public void setName( final String name ) {
        this.name = name;
    }

    public void setPaymentTypeCode( final String paymentTypeCode ) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public void setRegex( final String regex ) {
        this.regex = regex;
    }

    public void setRegexMin( final String regexMin ) {
        this.regexMin = regexMin;
    }

    public void setRequired( final boolean required ) {
        this.required = required;
    }
}
