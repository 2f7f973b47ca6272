/*
 * Holds a single confirmation code, set once at construction and visible only within the package.
 */
package com.jalvono.allegiant.modules.new_checkin;

public class ITNData {
    String confirmationCode;

    public ITNData(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }
}
