/*
 * Holds the traveler's name and e-mail as three strings and carries them between Android
 * components as a Parcelable; writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.jalvono.allegiant.modules.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account part of a check-in user profile: the traveler's name and e-mail address.
 */
public class CheckinAccountDetails implements Parcelable {

    private String firstName;
    private String lastName;
    private String emailAddress;

    /**
     * Empty instance; every field stays null until set.
     */
    public CheckinAccountDetails() {
    }

    /**
     * Reads in the order writeToParcel writes: first name, last name, e-mail; a null string comes
     * back as null.
     */
    protected CheckinAccountDetails(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        emailAddress = in.readString();
    }

    /**
     * Lets Android rebuild instances from a parcel or allocate arrays of them.
     */
    public static final Creator<CheckinAccountDetails> CREATOR = new Creator<CheckinAccountDetails>() {
        @Override
        public CheckinAccountDetails createFromParcel(Parcel in) {
            return new CheckinAccountDetails(in);
        }

        @Override
        public CheckinAccountDetails[] newArray(int size) {
            return new CheckinAccountDetails[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor; swapping two lines here would swap those values on
        // read.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(emailAddress);
    }
}
