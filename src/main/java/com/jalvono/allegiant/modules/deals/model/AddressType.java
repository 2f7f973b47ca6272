package com.jalvono.allegiant.modules.deals.model;

import java.io.Serializable;

/**
 * The kind of a profile address (its code and the text shown for it). A new registration uses
 * the default, home.
 */
public class AddressType implements Serializable {

    private static final String DEFAULT_ADDRESS_TYPE = "HOME";
    private static final String DEFAULT_DESCRIPTION = "Home";

    private String addressType;
    private String description;

    public AddressType() {
    }

    public AddressType(String addressType, String description) {
        this.addressType = addressType;
        this.description = description;
    }

    public static AddressType getDefaultAddressType() {
        return new AddressType(DEFAULT_ADDRESS_TYPE, DEFAULT_DESCRIPTION);
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
