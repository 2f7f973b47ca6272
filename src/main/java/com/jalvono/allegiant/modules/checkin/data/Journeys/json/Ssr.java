/*
 * Carries one special service request between screens as a Parcelable, with a copy constructor for
 * making a second object. Equality and hashing look only at code, so collections treat requests
 * with the same code as one. An optional InfantOnLap rides inside the parcel.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A special service request of a traveler, as the journey and cards services give it. Two
 * requests are equal when their codes are equal.
 */
public class Ssr implements Parcelable {

    /**
     * Neither id nor travelerId takes part in equals or hashCode.
     */
    private String id;
    private String code;
    private String name;
    private String description;
    private String travelerId;
    /**
     * May be null; writeParcelable and readParcelable carry null through.
     */
    private InfantOnLap infantOnLap;
    /**
     * Set through setComment and carried by both the copy constructor and the parcel.
     */
    private String comment;

    public Ssr() {
    }

    /**
     * A shallow copy: both objects share the same InfantOnLap, so editing the infant through one
     * shows in the other. Passing null throws NullPointerException.
     */
    public Ssr(final Ssr other) {
        this.id = other.id;
        this.code = other.code;
        this.name = other.name;
        this.description = other.description;
        this.travelerId = other.travelerId;
        this.infantOnLap = other.infantOnLap;
        this.comment = other.comment;
    }

    /**
     * Reads in the same order writeToParcel writes. The infant is read with InfantOnLap's class
     * loader so that its CREATOR can be found.
     */
    protected Ssr(final Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        description = in.readString();
        travelerId = in.readString();
        infantOnLap = in.readParcelable(InfantOnLap.class.getClassLoader());
        comment = in.readString();
    }

    public static final Creator<Ssr> CREATOR = new Creator<Ssr>() {
        @Override
        public Ssr createFromParcel(final Parcel in) {
            return new Ssr(in);
        }

        @Override
        public Ssr[] newArray(final int size) {
            return new Ssr[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getTravelerId() {
        return travelerId;
    }

    public void setTravelerId(final String travelerId) {
        this.travelerId = travelerId;
    }

    public InfantOnLap getInfantOnLap() {
        return infantOnLap;
    }

    public void setInfantOnLap(final InfantOnLap infantOnLap) {
        this.infantOnLap = infantOnLap;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a subclass instance is never equal to a plain Ssr.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Ssr ssr = (Ssr) o;
        // Two requests with code "A1" but different travelerId values are equal, so a HashSet
        // keeps only one of them across all travelers. Two requests with null codes are also
        // equal.
        return code != null ? code.equals(ssr.code) : ssr.code == null;
    }

    @Override
    public int hashCode() {
        // Hashes only the code, matching equals. A null code hashes to 0.
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(travelerId);
        // Writes a null marker when there is no infant, and readParcelable then returns null.
        dest.writeParcelable(infantOnLap, flags);
        dest.writeString(comment);
    }
}
