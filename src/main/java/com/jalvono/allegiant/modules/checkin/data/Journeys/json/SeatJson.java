/*
 * Describes one seat on a flight: its row, as both an int and the original text, plus column,
 * price, legroom stars, position and boolean flags for availability, exit row, premium, giant and
 * legroom. It is built either from a SeatJsonRest, which parses the row text into an int, or from
 * a Parcel. The Parcel reads must mirror writeToParcel field for field and in the same order.
 * Being Parcelable lets it travel inside CartItemJson between Android components; it is also
 * Serializable.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class SeatJson implements Parcelable, Serializable {
    private int row;
    /**
     * Keeps the row exactly as received, while row holds its parsed number; for a row text of "
     * 12", row is 12 and rowString is " 12".
     */
    private String rowString;
    private String column;
    BigDecimal price;
    Integer legroomStars;
    String position;
    Boolean available;
    Boolean exitRow;
    Boolean premium;
    Boolean giant;
    Boolean legroom;

    /**
     * Getter names vary between the flags (getIsGiant, isLegroom, getAvailable); all of them
     * return boxed values that may be null, except on a seat rebuilt from a Parcel.
     */
    public Boolean getIsGiant() {
        return giant;
    }

    public void setIsGiant(Boolean giantSeat) {
        this.giant = giantSeat;
    }

    public Boolean isLegroom() {
        return legroom;
    }

    public void setIsLegroom(Boolean legroomSeat) {
        this.legroom = legroomSeat;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Boolean getExitRow() {
        return exitRow;
    }

    public void setExitRow(Boolean exitRow) {
        this.exitRow = exitRow;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public String getRowString() {
        return rowString;
    }

    public void setRowString(String rowString) {
        this.rowString = rowString;
    }

    public Integer getLegroomStars() {
        return legroomStars;
    }

    public void setLegroomStars(Integer legroomStars) {
        this.legroomStars = legroomStars;
    }

    public SeatJson(SeatJsonRest seatJsonRest) {
        // Trimming before parsing lets padded row text parse; non-numeric text throws
        // NumberFormatException and a null row throws NullPointerException, so no SeatJson is
        // built in either case.
        this.row = Integer.parseInt(seatJsonRest.getRow().trim());
        this.rowString = seatJsonRest.getRow();
        this.column = seatJsonRest.getColumn();
        this.price = seatJsonRest.getPrice();
        this.position = seatJsonRest.getPosition();
        this.legroomStars = seatJsonRest.getLegroomStars();
        this.available = seatJsonRest.getAvailable();
        this.exitRow = seatJsonRest.getExitRow();
        this.premium = seatJsonRest.getPremium();
        this.legroom = seatJsonRest.isLegroom();
        this.giant = seatJsonRest.isGiant();
    }

    public SeatJson(Parcel in) {
        row = in.readInt();
        rowString = in.readString();
        column = in.readString();
        // Price and legroom stars travel as text and are rebuilt from it, so BigDecimal scale
        // survives the round trip; for example, "25.00" comes back with scale 2.
        price = new BigDecimal(in.readString());
        legroomStars = new Integer(in.readString());
        position = in.readString();

        // Each flag reads back as a non-null Boolean, where a byte of 1 means true and any other
        // value means false.
        available = (in.readByte() == 1);
        exitRow = (in.readByte() == 1);
        premium = (in.readByte() == 1);
        giant = (in.readByte() == 1);
        legroom = (in.readByte() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(row);
        parcel.writeString(rowString);
        parcel.writeString(column);
        // Price and legroomStars are dereferenced here, so they must be non-null before
        // parcelling; a null flag is written as false.
        parcel.writeString(price.toString());
        parcel.writeString(legroomStars.toString());
        parcel.writeString(position);
        parcel.writeByte((byte) (Boolean.TRUE.equals(available) ? 1 : 0));
        parcel.writeByte((byte) (Boolean.TRUE.equals(exitRow) ? 1 : 0));
        parcel.writeByte((byte) (Boolean.TRUE.equals(premium) ? 1 : 0));
        parcel.writeByte((byte) (Boolean.TRUE.equals(giant) ? 1 : 0));
        parcel.writeByte((byte) (Boolean.TRUE.equals(legroom) ? 1 : 0));
    }

    /**
     * Android looks up this field by the name CREATOR, including when CartItemJson reads its
     * nested seat.
     */
    public static final Parcelable.Creator<SeatJson> CREATOR
            = new Parcelable.Creator<SeatJson>() {
        public SeatJson createFromParcel(Parcel in) {
            return new SeatJson(in);
        }

        public SeatJson[] newArray(int size) {
            return new SeatJson[size];
        }
    };
}
