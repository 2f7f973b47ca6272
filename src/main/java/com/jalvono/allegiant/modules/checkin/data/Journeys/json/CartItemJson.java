/*
 * Holds one cart entry: a checked-bag count, priority-boarding and carry-on flags, a selected seat
 * string and an optional SeatJson. It can be passed between Android components as a Parcelable.
 * For that to work, the Parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them. It is also marked Serializable.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CartItemJson implements Parcelable, Serializable {

    private int checkedBags;
    /**
     * These are boxed and may be null while the object is being built, unlike the primitive bag
     * count, which defaults to 0.
     */
    private Boolean hasPriorityBoarding;
    private Boolean hasCarryOnBag;
    private String selectedSeat;
    private SeatJson seat;

    public int getCheckedBags() {
        return checkedBags;
    }

    public void setCheckedBags(int checkedBags) {
        this.checkedBags = checkedBags;
    }

    public Boolean getHasPriorityBoarding() {
        return hasPriorityBoarding;
    }

    public void setHasPriorityBoarding(Boolean hasPriorityBoarding) {
        this.hasPriorityBoarding = hasPriorityBoarding;
    }

    public Boolean getHasCarryOnBag() {
        return hasCarryOnBag;
    }

    public void setHasCarryOnBag(Boolean hasCarryOnBag) {
        this.hasCarryOnBag = hasCarryOnBag;
    }

    public String getSelectedSeat() {
        return selectedSeat;
    }

    public void setSelectedSeat(String selectedSeat) {
        this.selectedSeat = selectedSeat;
    }

    public SeatJson getSeat() {
        return seat;
    }

    public void setSeat(SeatJson seat) {
        this.seat = seat;
    }

    public CartItemJson() {

    }

    public CartItemJson(Parcel in) {
        checkedBags = in.readInt();
        // Reads always produce a non-null Boolean, so a flag that was null before parcelling comes
        // back as false.
        hasPriorityBoarding = in.readByte() == 0 ? false : true;
        hasCarryOnBag = in.readByte() == 0 ? false : true;
        selectedSeat = in.readString();
        // The SeatJson class loader is needed so the nested seat can be recreated through
        // SeatJson.CREATOR.
        seat = in.readParcelable(SeatJson.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(checkedBags);
        // Both Boolean flags are written as one byte each; a null flag is written as false.
        parcel.writeByte((byte) (Boolean.TRUE.equals(hasPriorityBoarding) ? 1 : 0));
        parcel.writeByte((byte) (Boolean.TRUE.equals(hasCarryOnBag) ? 1 : 0));
        parcel.writeString(selectedSeat);
        // The nested seat is written by SeatJson.writeToParcel, which dereferences its price and
        // legroom stars, so a seat missing either one makes this call fail.
        parcel.writeParcelable(seat, 0);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CartItemJson> CREATOR
            = new Parcelable.Creator<CartItemJson>() {
                public CartItemJson createFromParcel(Parcel in) {
                    return new CartItemJson(in);
                }

                public CartItemJson[] newArray(int size) {
                    return new CartItemJson[size];
                }
            };
}
