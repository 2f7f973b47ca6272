/*
 * Bundles what is needed to change an order: the flight and order ids, the user's profile, a list
 * of FlightChange entries and a total cost as text. It only stores values, and every field is null
 * until set. The list is kept and returned by reference, so edits made through either side are
 * visible to the other.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;

import java.util.List;

public class ModifyOrderRequest {

    private String flightId;
    private String orderId;
    private CheckinUserProfileDetails userProfile;
    private List<FlightChange> flightChanges;
    private String totalCost;

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CheckinUserProfileDetails getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(CheckinUserProfileDetails userProfile) {
        this.userProfile = userProfile;
    }

    public List<FlightChange> getFlightChanges() {
        return flightChanges;
    }

    public void setFlightChanges(List<FlightChange> flightChanges) {
        this.flightChanges = flightChanges;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }
}
