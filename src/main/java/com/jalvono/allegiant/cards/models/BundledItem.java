/*
 * Carries one string type and can be passed between Android components as a Parcelable.
 * writeToParcel writes that string, and CREATOR rebuilds an item through the Parcel constructor,
 * which reads it back.
 */
package com.jalvono.allegiant.cards.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ancillary a fare bundle includes, named by its type (SEAT, TRIP_FLEX...).
 */
public class BundledItem implements Parcelable {

    private String type;

    public BundledItem() {
    }

    /**
     * Reads the single string that writeToParcel writes; if fields are added, reads must stay in
     * the same order as the writes.
     */
    protected BundledItem(final Parcel in) {
        type = in.readString();
    }

    public static final Creator<BundledItem> CREATOR = new Creator<BundledItem>() {
        @Override
        public BundledItem createFromParcel(final Parcel in) {
            return new BundledItem(in);
        }

        @Override
        public BundledItem[] newArray(final int size) {
            return new BundledItem[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(type);
    }
}
