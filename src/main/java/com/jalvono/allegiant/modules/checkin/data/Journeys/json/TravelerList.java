package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.List;

/**
 * Request body naming the travelers (by id) whose boarding passes are asked for.
 */
public class TravelerList {

    private List<String> travelers;

    public TravelerList() {
    }

    public List<String> getTravelers() {
        return travelers;
    }

    public void setTravelers(final List<String> travelers) {
        this.travelers = travelers;
    }
}
