/*
 * Carries a stored card's billing address as five strings: one street line, city, postal code,
 * state code and country code. It travels between screens as a Parcelable nested in StoredPayment,
 * whose writeParcelable and readParcelable calls rely on this class's CREATOR.
 */
package com.jalvono.allegiant.restservices.model.storedpayment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The billing address of a stored card.
 */
public class BillingAddress implements Parcelable {

	private String line1;
	private String city;
	private String postalCode;
	private String stateCode;
	private String countryCode;

	public BillingAddress() {
	}

	/**
	 * Reads the strings in exactly the order writeToParcel writes them. A new field must be added
	 * at the same position in both, or every later field shifts.
	 */
	protected BillingAddress(Parcel in) {
		line1 = in.readString();
		city = in.readString();
		postalCode = in.readString();
		stateCode = in.readString();
		countryCode = in.readString();
	}

	/**
	 * readParcelable finds this through BillingAddress's class loader when a StoredPayment is
	 * rebuilt.
	 */
	public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>() {
		@Override
		public BillingAddress createFromParcel(Parcel in) {
			return new BillingAddress(in);
		}

		@Override
		public BillingAddress[] newArray(int size) {
			return new BillingAddress[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(line1);
		dest.writeString(city);
		dest.writeString(postalCode);
		dest.writeString(stateCode);
		dest.writeString(countryCode);
	}

	public String getLine1() { return line1; }
	public void setLine1(String line1) { this.line1 = line1; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
	public String getPostalCode() { return postalCode; }
	public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
	public String getStateCode() { return stateCode; }
	public void setStateCode(String stateCode) { this.stateCode = stateCode; }
	public String getCountryCode() { return countryCode; }
	public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
}
