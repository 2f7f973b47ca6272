/*
 * Exposes a flight's details and its cart map as public fields, with no accessors.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.HashMap;

public class UpdateFlightWithCartJsonResponse {

    public FlightDetailsJson flight;
    public HashMap<String, CartItemJson> carts;
}
