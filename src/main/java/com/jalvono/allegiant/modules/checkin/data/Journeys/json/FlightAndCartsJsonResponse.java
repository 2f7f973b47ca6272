/*
 * Groups a flight's details with a map from string keys to CartItemJson entries; both stay null
 * until set, and the map is stored and returned by reference.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.HashMap;

public class FlightAndCartsJsonResponse {

    FlightDetailsJson flight;
    HashMap<String, CartItemJson> carts;

    public FlightDetailsJson getFlight() {
        return flight;
    }

    public void setFlight(FlightDetailsJson flight) {
        this.flight = flight;
    }

    public HashMap<String, CartItemJson> getCarts() {
        return carts;
    }

    public void setCarts(HashMap<String, CartItemJson> carts) {
        this.carts = carts;
    }
}
