package com.jalvono.allegiant.modules.deals.model;

/**
 * The kind of a profile phone number. A new registration and a saved traveler use the default,
 * mobile.
 */
public enum Phone {
    HOME,
    WORK,
    MOBILE;

    public static Phone getDefaultPhoneType() {
        return MOBILE;
    }
}
