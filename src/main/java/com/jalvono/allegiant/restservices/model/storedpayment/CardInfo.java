/*
 * Pairs the card number string with its CardEncryption and parcels both. The nested encryption is
 * written with writeParcelable and read back through CardEncryption's class loader, so a null
 * encryption round-trips as null.
 */
package com.jalvono.allegiant.restservices.model.storedpayment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The card number as sent to the service (nbr, protected or tokenized) and its encryption.
 */
public class CardInfo implements Parcelable {

	private String nbr;
	private CardEncryption encryption;

	public CardInfo() {
	}

	protected CardInfo(Parcel in) {
		nbr = in.readString();
		// The string must be read first because nbr was written first. The class loader of
		// CardEncryption lets readParcelable find that class's CREATOR.
		encryption = in.readParcelable(CardEncryption.class.getClassLoader());
	}

	public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
		@Override
		public CardInfo createFromParcel(Parcel in) {
			return new CardInfo(in);
		}

		@Override
		public CardInfo[] newArray(int size) {
			return new CardInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(nbr);
		dest.writeParcelable(encryption, flags);
	}

	public String getNbr() { return nbr; }
	public void setNbr(String nbr) { this.nbr = nbr; }
	public CardEncryption getEncryption() { return encryption; }
	public void setEncryption(CardEncryption encryption) { this.encryption = encryption; }
}
