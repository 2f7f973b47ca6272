/*
 * Mutable, serializable record of one passenger: name, passenger number, traveler id, check-in
 * flags, checked-bag count and the chosen seat with its price. Every field is a plain get/set pair
 * with no validation, so nulls and any numbers are kept as given. The only logic is the ordering
 * by full name, which lets lists and sorted sets of passengers be arranged alphabetically.
 */
package com.jalvono.allegiant.modules.upsell.models;

import java.io.Serializable;
import java.math.BigDecimal;

public class Passenger implements Serializable, Comparable<Passenger> {

    private boolean canCheckIn;
    private int checkedBags;
    private boolean checkedIn;
    private String firstName;
    private String lastName;
    private boolean openMap;
    private String paxNum;
    private String selectedSeat;
    private BigDecimal selectedSeatPrice;
    private String travelerId;

    public int getCheckedBags() {
        return this.checkedBags;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPaxNum() {
        return this.paxNum;
    }

    public String getSelectedSeat() {
        return this.selectedSeat;
    }

    public BigDecimal getSelectedSeatPrice() {
        return this.selectedSeatPrice;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    public boolean isCanCheckIn() {
        return this.canCheckIn;
    }

    public boolean isCheckedIn() {
        return this.checkedIn;
    }

    public boolean isOpenMap() {
        return this.openMap;
    }

    public void setCanCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public void setCheckedBags(int checkedBags) {
        this.checkedBags = checkedBags;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOpenMap(boolean openMap) {
        this.openMap = openMap;
    }

    public void setPaxNum(String paxNum) {
        this.paxNum = paxNum;
    }

    public void setSelectedSeat(String selectedSeat) {
        this.selectedSeat = selectedSeat;
    }

    public void setSelectedSeatPrice(BigDecimal selectedSeatPrice) {
        this.selectedSeatPrice = selectedSeatPrice;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

    @Override
    public int compareTo(Passenger passenger) {
        // Compares the text first name, space, last name, so the order is case-sensitive and
        // lexicographic: "Ann Lee" sorts before "Ann Zed", and "Zoe Ann" sorts before "ann Zed"
        // because capitals come first. A null name is joined as the text "null". A null argument
        // throws NullPointerException. Two passengers with the same names compare as 0 whatever
        // their ids, so a sorted set keeps only one of them.
        return (getFirstName() + " " + getLastName()).compareTo(passenger.getFirstName() + " " + passenger.getLastName());
    }
}
