/*
 * Carries one billing entry, a postal address paired with card details, across Android component
 * boundaries through a Parcel. The Parcel constructor must read the two objects in exactly the
 * order writeToParcel writes them, address first, because Parcel data is positional.
 */
package com.jalvono.allegiant.modules.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinBillingDetails implements Parcelable {
	private CheckinAddressDetails address;
	private CheckinCreditCardDetails creditCardDetails;
	
	public CheckinBillingDetails() {
	}
	
	public CheckinBillingDetails(CheckinAddressDetails address, CheckinCreditCardDetails creditCardDetails) {
		this.address = address;
		this.creditCardDetails = creditCardDetails;
	}

	public CheckinAddressDetails getAddress() {
		return address;
	}

	public void setAddress(CheckinAddressDetails address) {
		this.address = address;
	}

	public CheckinCreditCardDetails getCreditCardDetails() {
		return creditCardDetails;
	}

	public void setCreditCardDetails(CheckinCreditCardDetails creditCardDetails) {
		this.creditCardDetails = creditCardDetails;
	}
	
	/**
	 * Blanks the expiry month, expiry year, cardholder name and number with empty strings and
	 * leaves every other field of the card object as it is. With no card details set it does
	 * nothing.
	 */
	public void clearCreditCardExceptForToken() {
		if (creditCardDetails != null) {
			creditCardDetails.setExpiryMonth("");
			creditCardDetails.setExpiryYear("");
			creditCardDetails.setNameOnCard("");
			creditCardDetails.setNumber("");
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(address, 0);
		parcel.writeParcelable(creditCardDetails, 0);
	}
	
	public static final Parcelable.Creator<CheckinBillingDetails> CREATOR = new Parcelable.Creator<CheckinBillingDetails>() {
		public CheckinBillingDetails createFromParcel(Parcel in) {
			return new CheckinBillingDetails(in);
		}

		public CheckinBillingDetails[] newArray(int size) {
			return new CheckinBillingDetails[size];
		}
	};

	/**
	 * Reads in the same order as writeToParcel. Swapping the two reads would hand the card data to
	 * the address field.
	 */
	public CheckinBillingDetails(Parcel in) {
		address = in.readParcelable(CheckinAddressDetails.class.getClassLoader());
		creditCardDetails = in.readParcelable(CheckinCreditCardDetails.class.getClassLoader());
	}	
}
