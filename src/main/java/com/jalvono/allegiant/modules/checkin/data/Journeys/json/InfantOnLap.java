/*
 * Carries an infant's names and date of birth as four strings, which travel through Android
 * Parcels as well as through setters. Ssr nests one of these inside its own parcel.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The infant travelling on a traveler's lap, carried by an INFT special service request.
 */
public class InfantOnLap implements Parcelable {

    private String firstName;
    private String middleName;
    private String lastName;
    private String dateOfBirth;

    public InfantOnLap() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every value after it lands in the wrong field.
     */
    protected InfantOnLap(final Parcel in) {
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        dateOfBirth = in.readString();
    }

    /**
     * Android finds the public static field named CREATOR to rebuild objects. Ssr reaches it
     * through readParcelable with this class's loader.
     */
    public static final Creator<InfantOnLap> CREATOR = new Creator<InfantOnLap>() {
        @Override
        public InfantOnLap createFromParcel(final Parcel in) {
            return new InfantOnLap(in);
        }

        @Override
        public InfantOnLap[] newArray(final int size) {
            return new InfantOnLap[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(final String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeString accepts null, and readString then returns null, so unset names survive the
        // round trip.
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(dateOfBirth);
    }
}
