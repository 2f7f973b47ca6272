/*
 * Holds a single flag for whether hazardous materials are carried; it is false until set.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public class HazMatJson {

    private boolean carryingHAZMAT;

    public boolean isCarryingHAZMAT() {
        return carryingHAZMAT;
    }

    public void setCarryingHAZMAT(boolean carryingHAZMAT) {
        this.carryingHAZMAT = carryingHAZMAT;
    }

    /**
     * Returns the same flag as isCarryingHAZMAT.
     */
    public boolean iCanHazMat() {
        return carryingHAZMAT;
    }
}
