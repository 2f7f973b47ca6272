/*
 * Wraps a list of FlightChange entries. The getter creates an empty ArrayList when none is set, so
 * callers never get null. The returned list is the stored one, so items added to it stay in the
 * object.
 */
package com.jalvono.allegiant.modules.upsell.models;

import com.jalvono.allegiant.restservices.model.FlightChange;

import java.util.ArrayList;
import java.util.List;

public class SeatChangeDto {

    private List<FlightChange> seatChanges;

    public List<FlightChange> getSeatChanges() {
        if (this.seatChanges == null) {
            this.seatChanges = new ArrayList<>();
        }
        return this.seatChanges;
    }

    public void setSeatChanges(List<FlightChange> seatChanges) {
        this.seatChanges = seatChanges;
    }
}
