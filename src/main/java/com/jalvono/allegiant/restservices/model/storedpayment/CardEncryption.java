/*
 * Carries a card's encryption type and CVV as two strings, nested in CardInfo and parceled with
 * it.
 */
package com.jalvono.allegiant.restservices.model.storedpayment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the card data is protected: the encryption type (e.g. TOKEN) and the protected CVV.
 */
public class CardEncryption implements Parcelable {

	private String type;
	private String cvv;

	public CardEncryption() {
	}

	/**
	 * Reads type and then cvv, matching the write order in writeToParcel. Either value may be
	 * null.
	 */
	protected CardEncryption(Parcel in) {
		type = in.readString();
		cvv = in.readString();
	}

	public static final Creator<CardEncryption> CREATOR = new Creator<CardEncryption>() {
		@Override
		public CardEncryption createFromParcel(Parcel in) {
			return new CardEncryption(in);
		}

		@Override
		public CardEncryption[] newArray(int size) {
			return new CardEncryption[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(cvv);
	}

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getCvv() { return cvv; }
	public void setCvv(String cvv) { this.cvv = cvv; }
}
