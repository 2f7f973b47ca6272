/*
 * Holds one postal address as six strings and carries it between Android components as a
 * Parcelable. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, so a new field must go at the same position in both.
 */
package com.jalvono.allegiant.modules.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address of the check-in contact or billing details.
 */
public class CheckinAddressDetails implements Parcelable {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    /**
     * Empty instance for callers that fill the fields through the setters.
     */
    public CheckinAddressDetails() {
    }

    protected CheckinAddressDetails(Parcel in) {
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        country = in.readString();
    }

    /**
     * Used by Android, and by CheckinContactDetails when it reads its nested address, to rebuild
     * instances.
     */
    public static final Creator<CheckinAddressDetails> CREATOR = new Creator<CheckinAddressDetails>() {
        @Override
        public CheckinAddressDetails createFromParcel(Parcel in) {
            return new CheckinAddressDetails(in);
        }

        @Override
        public CheckinAddressDetails[] newArray(int size) {
            return new CheckinAddressDetails[size];
        }
    };

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so a partly filled
        // address survives the round trip.
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(country);
    }
}
