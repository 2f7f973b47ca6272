/*
 * Holds one traveler's check-in state (name, seat and seat price, bag counts, boarding and
 * check-in flags, SSRs and baggage price options) as a mutable bean with getters and setters.
 * Instances sort by paxNum through compareTo. They can also be flattened into an Android Parcel by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR. The write and read sides
 * must handle the same fields in the same order.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TravelerDetailsJson implements Comparable<TravelerDetailsJson>, Parcelable {

    // region Instance Variables
    private String travelerId;
    private String selectedSeat;
    private BigDecimal selectedSeatPrice;
    private String firstName;
    private String lastName;
    private boolean hasCarryOnBag;
    private boolean hasPriorityBoarding;
    private int checkedBags;
    private int kioskCheckedBags;
    private boolean checkedIn;
    /**
     * Sort key for compareTo, compared as text; it must be non-null on both objects when sorting.
     */
    private String paxNum;
    private boolean canCheckIn;
    private String dateOfBirth;
    /**
     * Can stay null until getSsrs is called, which replaces it with an empty list.
     */
    private List<Ssr> ssrs;
    private List<PriceComponent> baggageCheckinOptions;
    private SeatPriceComponent seatPriceComponent;
    // endregion

    public TravelerDetailsJson() {
    }

    // region Getters

    public List<PriceComponent> getBaggageCheckinOptions() {
        return baggageCheckinOptions;
    }

    public int getCheckedBags() {
        return checkedBags;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getKioskCheckedBags() {
        return kioskCheckedBags;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPaxNum() {
        return paxNum;
    }

    public SeatPriceComponent getSeatPriceComponent() {
        return seatPriceComponent;
    }

    public String getSelectedSeat() {
        return selectedSeat;
    }

    public BigDecimal getSelectedSeatPrice() {
        return selectedSeatPrice;
    }

    public List<Ssr> getSsrs() {
        // Creates the list on demand so callers never get null and can add to it directly; the
        // returned list is the stored field, so changes made through it persist on this traveler.
        if (ssrs == null) {
            ssrs = new ArrayList<Ssr>();
        }

        return ssrs;
    }

    public String getTravelerId() {
        return this.travelerId;
    }

    public boolean hasCarryOnBag() {
        return hasCarryOnBag;
    }

    public boolean hasPriorityBoarding() {
        return hasPriorityBoarding;
    }

    public boolean isCanCheckIn() {
        return canCheckIn;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }
    //endregion

    //region Setters

    public void setBaggageCheckinOptions(List<PriceComponent> baggageCheckinOptions) {
        this.baggageCheckinOptions = baggageCheckinOptions;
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

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasCarryOnBag(boolean hasCarryOnBag) {
        this.hasCarryOnBag = hasCarryOnBag;
    }

    public void setHasPriorityBoarding(boolean hasPriorityBoarding) {
        this.hasPriorityBoarding = hasPriorityBoarding;
    }

    public void setKioskCheckedBags(int kioskCheckedBags) {
        this.kioskCheckedBags = kioskCheckedBags;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPaxNum(String paxNum) {
        this.paxNum = paxNum;
    }

    public void setSeatPriceComponent(SeatPriceComponent seatPriceComponent) {
        this.seatPriceComponent = seatPriceComponent;
    }

    public void setSelectedSeat(String selectedSeat) {
        this.selectedSeat = selectedSeat;
    }

    public void setSelectedSeatPrice(BigDecimal selectedSeatPrice) {
        this.selectedSeatPrice = selectedSeatPrice;
    }

    public void setSsrs(List<Ssr> ssrs) {
        this.ssrs = ssrs;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

    //endregion

    @Override
    public int compareTo(TravelerDetailsJson another) {
        // Lexicographic String comparison, so a paxNum of "10" sorts before "2"; a null paxNum on
        // either object throws NullPointerException.
        return this.paxNum.compareTo(another.paxNum);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel.
        return 0;
    }

    // region Parcelable methods

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format; the Parcel constructor reads the same fields in the
        // same order, so adding, removing or reordering a field in one method needs the same
        // change in the other.
        dest.writeString(this.travelerId);
        dest.writeString(this.selectedSeat);
        // BigDecimal is not Parcelable, so it goes through Java serialization and is cast back on
        // read.
        dest.writeSerializable(this.selectedSeatPrice);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        // Each boolean is written as one byte, 1 or 0, and read back with any non-zero byte
        // meaning true.
        dest.writeByte(hasCarryOnBag ? (byte) 1 : (byte) 0);
        dest.writeByte(hasPriorityBoarding ? (byte) 1 : (byte) 0);
        dest.writeInt(this.checkedBags);
        dest.writeInt(this.kioskCheckedBags);
        dest.writeByte(checkedIn ? (byte) 1 : (byte) 0);
        dest.writeString(this.paxNum);
        dest.writeByte(canCheckIn ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.baggageCheckinOptions);
        dest.writeParcelable(this.seatPriceComponent, flags);
        dest.writeString(this.dateOfBirth);
        dest.writeTypedList(this.ssrs);
    }

    public TravelerDetailsJson(Parcel in) {
        this.travelerId = in.readString();
        this.selectedSeat = in.readString();
        this.selectedSeatPrice = (BigDecimal) in.readSerializable();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.hasCarryOnBag = in.readByte() != 0;
        this.hasPriorityBoarding = in.readByte() != 0;
        this.checkedBags = in.readInt();
        this.kioskCheckedBags = in.readInt();
        this.checkedIn = in.readByte() != 0;
        this.paxNum = in.readString();
        this.canCheckIn = in.readByte() != 0;
        // readTypedList fills a list it is given rather than creating one, so an empty list is
        // made first.
        this.baggageCheckinOptions = new ArrayList<PriceComponent>();
        in.readTypedList(this.baggageCheckinOptions, PriceComponent.CREATOR);
        // Passing the class loader of SeatPriceComponent lets the Parcel find that class when
        // rebuilding the nested object.
        this.seatPriceComponent = in.readParcelable(SeatPriceComponent.class.getClassLoader());
        this.dateOfBirth = in.readString();
        // Unlike the baggage options, this list is created by the Parcel itself rather than filled
        // into a prepared one.
        this.ssrs = in.createTypedArrayList(Ssr.CREATOR);
    }

    /**
     * Android uses this factory to rebuild single instances through the Parcel constructor and to
     * allocate typed arrays of the requested size.
     */
    public static final Creator<TravelerDetailsJson> CREATOR = new Creator<TravelerDetailsJson>() {
        public TravelerDetailsJson createFromParcel(Parcel source) {
            return new TravelerDetailsJson(source);
        }

        public TravelerDetailsJson[] newArray(int size) {
            return new TravelerDetailsJson[size];
        }
    };

    // endregion

}
