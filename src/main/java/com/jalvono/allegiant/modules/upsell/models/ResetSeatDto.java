/*
 * Carries a single traveler id, with a getter and setter and nothing else.
 */
package com.jalvono.allegiant.modules.upsell.models;

public class ResetSeatDto {

    private String travelerId;

    public String getTravelerId() {
        return this.travelerId;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }
}
