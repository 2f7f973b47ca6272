/*
 * Wraps a ContactDetails and reads each address part from it on every call, so later changes to
 * the contact details show through.
 */
package com.jalvono.allegiant.modules.deals.model;

/**
 * The postal address of a profile's contact details, with the state and country named.
 */
public class Address {

    private final ContactDetails contactDetails;

    public Address(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getStreet() {
        return contactDetails.getAddress();
    }

    public String getCity() {
        return contactDetails.getCity();
    }

    /**
     * Null when no state is set, otherwise the state's name.
     */
    public String getStateName() {
        return contactDetails.getState() != null ? contactDetails.getState().getName() : null;
    }

    public String getCountryName() {
        return contactDetails.getCountry() != null ? contactDetails.getCountry().getName() : null;
    }

    public String getZipCode() {
        return contactDetails.getZipCode();
    }

    /**
     * The country code, unlike getCountryName, which returns the name; null when no country is
     * set.
     */
    public String getCountry() {
        return contactDetails.getCountry() != null ? contactDetails.getCountry().getCode() : null;
    }
}
