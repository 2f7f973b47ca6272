/*
 * Holds one stored card: identifiers, token, cardholder and billing contact, expiry, two flags,
 * and the nested BillingAddress and CardInfo. It is a Parcelable so a card can move between
 * screens, and the constructor and writeToParcel handle its fourteen values in one shared order.
 * Two helpers format the expiry for display, one padding the month and one widening the year.
 * Everything else is plain access.
 */
package com.jalvono.allegiant.restservices.model.storedpayment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment card stored on the user's account. The card number is kept as a token; the expiry
 * month and the two-digit year are strings as the service sends them.
 */
public class StoredPayment implements Parcelable {

	private String id;
	private String customerId;
	private String code;
	private String token;
	private String fullName;
	private String accountNickname;
	private String billingEmail;
	private String billingPhone;
	private String expMonth;
	private String expYear;
	/**
	 * The expired flag is kept as the service or Parcel gives it. Nothing here compares expMonth
	 * or expYear with the current date.
	 */
	private boolean expired;
	private boolean primary;
	private BillingAddress billingAddress;
	private CardInfo cardInfo;

	public StoredPayment() {
	}

	protected StoredPayment(Parcel in) {
		id = in.readString();
		customerId = in.readString();
		code = in.readString();
		token = in.readString();
		fullName = in.readString();
		accountNickname = in.readString();
		billingEmail = in.readString();
		billingPhone = in.readString();
		expMonth = in.readString();
		expYear = in.readString();
		// The two flags take one byte each, expired before primary. Swapping them on only one side
		// would swap their meanings after a round trip.
		expired = in.readByte() != 0;
		primary = in.readByte() != 0;
		// The nested objects may be null, and readParcelable returns null for them. The class
		// loaders let it find each class's CREATOR.
		billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
		cardInfo = in.readParcelable(CardInfo.class.getClassLoader());
	}

	public static final Creator<StoredPayment> CREATOR = new Creator<StoredPayment>() {
		@Override
		public StoredPayment createFromParcel(Parcel in) {
			return new StoredPayment(in);
		}

		@Override
		public StoredPayment[] newArray(int size) {
			return new StoredPayment[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(customerId);
		dest.writeString(code);
		dest.writeString(token);
		dest.writeString(fullName);
		dest.writeString(accountNickname);
		dest.writeString(billingEmail);
		dest.writeString(billingPhone);
		dest.writeString(expMonth);
		dest.writeString(expYear);
		dest.writeByte((byte) (expired ? 1 : 0));
		dest.writeByte((byte) (primary ? 1 : 0));
		dest.writeParcelable(billingAddress, flags);
		dest.writeParcelable(cardInfo, flags);
	}

	/**
	 * The expiry month with two digits, e.g. "03" for "3".
	 */
	public String getPrettyExpMonth() {
		// Only a month that is one character after trimming gets a leading zero, so " 3" becomes
		// "03". "12" and null come back unchanged, and a month of any other length is returned
		// untrimmed.
		if (expMonth != null && expMonth.trim().length() == 1) {
			return "0" + expMonth.trim();
		}
		return expMonth;
	}

	/**
	 * The expiry year with four digits, e.g. "2027" for "27".
	 */
	public String get2kExpYear() {
		// A year that is exactly two characters after trimming gets "20" in front, so "27" gives
		// "2027". "2027" is returned as it is, and so are null and a year of any other length,
		// untrimmed.
		if (expYear != null && expYear.trim().length() == 2) {
			return "20" + expYear.trim();
		}
		return expYear;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getCustomerId() { return customerId; }
	public void setCustomerId(String customerId) { this.customerId = customerId; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public String getFullName() { return fullName; }
	public void setFullName(String fullName) { this.fullName = fullName; }
	public String getAccountNickname() { return accountNickname; }
	public void setAccountNickname(String accountNickname) { this.accountNickname = accountNickname; }
	public String getBillingEmail() { return billingEmail; }
	public void setBillingEmail(String billingEmail) { this.billingEmail = billingEmail; }
	public String getBillingPhone() { return billingPhone; }
	public void setBillingPhone(String billingPhone) { this.billingPhone = billingPhone; }
	public String getExpMonth() { return expMonth; }
	public void setExpMonth(String expMonth) { this.expMonth = expMonth; }
	public String getExpYear() { return expYear; }
	public void setExpYear(String expYear) { this.expYear = expYear; }
	public boolean isExpired() { return expired; }
	public void setExpired(boolean expired) { this.expired = expired; }
	public boolean isPrimary() { return primary; }
	public void setPrimary(boolean primary) { this.primary = primary; }
	public BillingAddress getBillingAddress() { return billingAddress; }
	public void setBillingAddress(BillingAddress billingAddress) { this.billingAddress = billingAddress; }
	public CardInfo getCardInfo() { return cardInfo; }
	public void setCardInfo(CardInfo cardInfo) { this.cardInfo = cardInfo; }
}
