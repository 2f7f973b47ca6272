/*
 * Holds one purchased bundle (flight, journey, tier, name, icon, confirmation number and its list
 * of bundled items) and makes it Parcelable. A bundle is rebuilt from a parcel by reading fields
 * in the same order writeToParcel writes them. Helpers turn the item list into a comma-separated
 * type string and map an item code to its display label.
 */
package com.jalvono.allegiant.cards.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Bundles implements Parcelable {

    /**
     * Filled only through its setter; the parcel constructor leaves it null.
     */
    private String bundledAncillariesItems;
    private String flightId;
    private String journeyId;
    private String requiredItems;
    private String iconUrl;
    private String name;
    private String tier;
    private String confirmationNumber;
    private String id;
    /**
     * Public and may be null; getBundledItems hides the null from readers.
     */
    public List<BundledItem> bundledItems;

    /**
     * Used by the Android runtime and by createTypedArrayList-style readers to rebuild bundles and
     * size arrays of them.
     */
    public static final Creator<Bundles> CREATOR = new Creator<Bundles>() {
        @Override
        public Bundles createFromParcel(Parcel in) {
            return new Bundles(in);
        }

        @Override
        public Bundles[] newArray(int size) {
            return new Bundles[size];
        }
    };

    public Bundles() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them: flightId, iconUrl, journeyId,
     * tier, requiredItems, name, confirmationNumber, id, then the typed item list. Reordering
     * either side shifts every later field.
     */
    public Bundles(Parcel parcel) {
        flightId = parcel.readString();
        iconUrl = parcel.readString();
        journeyId = parcel.readString();
        tier = parcel.readString();
        requiredItems = parcel.readString();
        name = parcel.readString();
        confirmationNumber = parcel.readString();
        id = parcel.readString();
        bundledItems = parcel.createTypedArrayList(BundledItem.CREATOR);
    }

    public String getBundledAncillariesItems() {
        return bundledAncillariesItems;
    }

    /**
     * Joins each item's type with commas and no spaces, in list order; items of types SEAT then
     * TRIP_FLEX give "SEAT,TRIP_FLEX". No items give "".
     */
    public String getBundledAncillariesString() {
        String s = "";
        for(BundledItem n : getBundledItems())
        {
            if(s.isEmpty()) {
                s = n.getType();
            } else {
                s = s + "," + n.getType();
            }
        }
        return s;
    }

    /**
     * On null, returns a fresh list that isn't stored, so adding to it doesn't change the bundle.
     */
    public List<BundledItem> getBundledItems() {
        return bundledItems == null ? new ArrayList<BundledItem>() : bundledItems;
    }

    /**
     * The six code-to-label pairs are rebuilt on every call and scanned in order. The match is
     * exact and case-sensitive, so "SEAT" gives "Seats" while "seat", an unknown code or null
     * gives "".
     */
    public String getBundlesItemsNames(String itemValue){
        ArrayList<Pair<String,String>> comboArray = new ArrayList<>();
        comboArray.add( new Pair<String, String>("PRIORITY_BOARDING","Priority Access"));
        comboArray.add( new Pair<String, String>("CHECK_IN_BAG","One Checked Bag"));
        comboArray.add( new Pair<String, String>("CARRY_ON_BAG","One Carry On"));
        comboArray.add( new Pair<String, String>("TRIP_FLEX","Trip-Flex"));
        comboArray.add( new Pair<String, String>("SEAT","Seats"));
        comboArray.add( new Pair<String, String>("ONE_PERSONAL_ITEM","One Personal Item"));

        for (Pair<String,String> n:comboArray){
            if(n.first.equals(itemValue)){
                return n.second;
            }
        }
        return "";
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public String getName() {
        return name;
    }

    public String getRequiredItems() {
        return requiredItems;
    }

    public String getTier() {
        return tier;
    }


    public void setBundledAncillariesItems(String bundledAncillariesItems) {
        this.bundledAncillariesItems = bundledAncillariesItems;
    }

    public void setBundledItems(List<BundledItem> bundledItems) {
        this.bundledItems = bundledItems;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequiredItems(String requiredItems) {
        this.requiredItems = requiredItems;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the parcel constructor's read order. bundledAncillariesItems isn't part of the
     * parcel format, so only the eight strings and the item list survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flightId);
        dest.writeString(iconUrl);
        dest.writeString(journeyId);
        dest.writeString(tier);
        dest.writeString(requiredItems);
        dest.writeString(name);
        dest.writeString(confirmationNumber);
        dest.writeString(id);
        dest.writeTypedList(bundledItems);
    }
}
