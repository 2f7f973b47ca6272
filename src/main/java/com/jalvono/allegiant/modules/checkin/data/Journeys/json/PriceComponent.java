/*
 * Carries the price of one traveler option (code, cost, quantity and option type) and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: code, cost, type ordinal, quantity. Android rebuilds
 * instances through CREATOR. The copy constructor copies each field from another instance.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerOptionType;

import java.math.BigDecimal;

/**
 * Price information for traveler options. Parcelable.
 * 
 */
public class PriceComponent implements Parcelable {

    // ****************************************************************************************************
    // public section - static methods
    // ****************************************************************************************************

    public static final Parcelable.Creator<PriceComponent> CREATOR = new Parcelable.Creator<PriceComponent>() {
        // Android calls this to rebuild an instance from a parcel written by writeToParcel.
        public PriceComponent createFromParcel(final Parcel in) {
            return new PriceComponent(in);
        }

        // Android uses this to make typed arrays when it unparcels a list or array of these
        // objects.
        public PriceComponent[] newArray(final int size) {
            return new PriceComponent[size];
        }
    };

    // ****************************************************************************************************
    // instance variables
    // ****************************************************************************************************

    private String code;
    private BigDecimal cost;
    private int quantity;
    private TravelerOptionType type;

    // ****************************************************************************************************
    // public - section
    // ****************************************************************************************************

    public PriceComponent() {}

    public String getCode() {
        return code;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public int getQuantity() {
        return quantity;
    }

    public TravelerOptionType getType() {
        return type;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setCost(final BigDecimal cost) {
        this.cost = cost;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    public void setType(final TravelerOptionType type) {
        this.type = type;
    }

    // ****************************************************************************************************
    // implementation of Parcelable
    // ****************************************************************************************************

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
        // Serialized writes accept null, so a missing cost comes back as null.
        dest.writeSerializable(cost);
        // A null type is written as -1, and any other type as its ordinal. For example,
        // PRIORITY_BOARDING is written as 2.
        dest.writeInt(type == null ? -1 : type.ordinal());
        // quantity goes last, matching the last read in the Parcel constructor.
        dest.writeInt(quantity);

    }

    // ****************************************************************************************************
    // internals - constructors
    // ****************************************************************************************************

    public PriceComponent(PriceComponent copy) {
        // References are copied. BigDecimal and enum values are immutable, so copy and source
        // cannot change each other through them.
        setCost(copy.getCost());
        setCode(copy.getCode());
        setQuantity(copy.getQuantity());
        setType(copy.getType());
    }

    // ****************************************************************************************************
    // internals - Parcelable constructor
    // ****************************************************************************************************

    public PriceComponent(final Parcel in) {
        code = in.readString();
        cost = (BigDecimal)in.readSerializable();
        final int serialized = in.readInt();
        // -1 maps back to null. Any other value indexes TravelerOptionType.values(), so 2 gives
        // PRIORITY_BOARDING.
        type = serialized == -1 ? null : TravelerOptionType.values()[serialized];
        quantity = in.readInt();
    }
}
