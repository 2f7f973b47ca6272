/*
 * Holds the list of selected traveler ids; the list is null until set and is stored and returned
 * by reference, so changes to it are shared.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import java.util.ArrayList;

public class SelectedPassengerJson {

    ArrayList<String> selectedTravellerIDs;

    public ArrayList<String> getSelectedTravellerIDs() {
        return selectedTravellerIDs;
    }

    public void setSelectedTravellerIDs(ArrayList<String> selectedTravellerIDs) {
        this.selectedTravellerIDs = selectedTravellerIDs;
    }
}
