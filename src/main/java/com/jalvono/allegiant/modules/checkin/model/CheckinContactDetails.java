/*
 * Holds a phone number, a phone type and a nested CheckinAddressDetails, and carries them between
 * Android components as a Parcelable; the address is written as a nested parcelable after the two
 * strings.
 */
package com.jalvono.allegiant.modules.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The contact part of a check-in user profile: postal address and phone.
 */
public class CheckinContactDetails implements Parcelable {

    private String phoneNumber;
    private String phoneType;
    /**
     * May be null; the parcel round trip keeps it null.
     */
    private CheckinAddressDetails address;

    public CheckinContactDetails() {
    }

    /**
     * Reads the two strings, then the address; the class loader lets the parcel find
     * CheckinAddressDetails when it rebuilds the nested object.
     */
    protected CheckinContactDetails(Parcel in) {
        phoneNumber = in.readString();
        phoneType = in.readString();
        address = in.readParcelable(CheckinAddressDetails.class.getClassLoader());
    }

    public static final Creator<CheckinContactDetails> CREATOR = new Creator<CheckinContactDetails>() {
        @Override
        public CheckinContactDetails createFromParcel(Parcel in) {
            return new CheckinContactDetails(in);
        }

        @Override
        public CheckinContactDetails[] newArray(int size) {
            return new CheckinContactDetails[size];
        }
    };

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public CheckinAddressDetails getAddress() {
        return address;
    }

    public void setAddress(CheckinAddressDetails address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(phoneType);
        // Writes the address's class name and fields, or a null marker, and passes the flags on to
        // that nested write.
        dest.writeParcelable(address, flags);
    }
}
