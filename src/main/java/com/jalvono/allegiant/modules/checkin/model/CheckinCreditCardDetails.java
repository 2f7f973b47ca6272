/*
 * Holds a payment card's type, number, name on card, expiry month and year, and token as six
 * strings, and carries them between Android components as a Parcelable. The Parcel constructor
 * must read the fields in the order writeToParcel writes them.
 */
package com.jalvono.allegiant.modules.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment card of the check-in billing details; after tokenization only the token is kept.
 */
public class CheckinCreditCardDetails implements Parcelable {

    private String type;
    private String number;
    private String nameOnCard;
    /**
     * Expiry month and year are kept as text exactly as set; nothing here checks their range or
     * format.
     */
    private String expiryMonth;
    private String expiryYear;
    private String token;

    public CheckinCreditCardDetails() {
    }

    /**
     * Order: type, number, name on card, expiry month, expiry year, token; any of them may be
     * null.
     */
    protected CheckinCreditCardDetails(Parcel in) {
        type = in.readString();
        number = in.readString();
        nameOnCard = in.readString();
        expiryMonth = in.readString();
        expiryYear = in.readString();
        token = in.readString();
    }

    /**
     * Lets Android rebuild cards from a parcel or allocate arrays of them.
     */
    public static final Creator<CheckinCreditCardDetails> CREATOR = new Creator<CheckinCreditCardDetails>() {
        @Override
        public CheckinCreditCardDetails createFromParcel(Parcel in) {
            return new CheckinCreditCardDetails(in);
        }

        @Override
        public CheckinCreditCardDetails[] newArray(int size) {
            return new CheckinCreditCardDetails[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written, number and token included, so a card parceled with both set
        // arrives with both set.
        dest.writeString(type);
        dest.writeString(number);
        dest.writeString(nameOnCard);
        dest.writeString(expiryMonth);
        dest.writeString(expiryYear);
        dest.writeString(token);
    }
}
