/*
 * Holds one saved traveler's name, gender, birth date, known traveler and redress numbers, and
 * contact fields. A traveler is built empty for the service to fill, from the signed-in user's
 * account details, or from a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with matching types, since a Parcel carries no field names.
 * getFullName joins the name parts for display, and the rest is plain access.
 */
package com.jalvono.allegiant.restservices.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A traveler saved on the user's account, as the saved-travelers service sends and takes it.
 * The primary traveler is the account holder.
 */
public class SavedTraveler implements Parcelable {

	private String id;
	private String customerId;
	private String firstName;
	private String middleName;
	private String lastName;
	private String suffix;
	private Integer gender;
	private String dob;
	private String knownTravelerNumber;
	private String redress;
	private String email;
	private String phone;
	private String phoneType;
	private boolean primary;

	public SavedTraveler() {
	}

	/**
	 * The signed-in user as a traveler: name, suffix, date of birth, email and phone of the account.
	 */
	public SavedTraveler(com.jalvono.allegiant.modules.deals.model.AccountDetails accountDetails) {
		// Only these six fields and primary are set here. id, customerId, middleName, gender, the
		// known traveler and redress numbers and phoneType stay null.
		firstName = accountDetails.getFirstName();
		lastName = accountDetails.getLastName();
		suffix = accountDetails.getSuffix();
		dob = accountDetails.getDateOfBirth();
		email = accountDetails.getEmailAddress();
		phone = accountDetails.getPhoneNumber();
		primary = true;
	}

	protected SavedTraveler(Parcel in) {
		id = in.readString();
		customerId = in.readString();
		firstName = in.readString();
		middleName = in.readString();
		lastName = in.readString();
		suffix = in.readString();
		// Gender is read with readValue because it is a nullable Integer. writeValue records a
		// type marker, so a null gender comes back null rather than 0.
		gender = (Integer) in.readValue(Integer.class.getClassLoader());
		dob = in.readString();
		knownTravelerNumber = in.readString();
		redress = in.readString();
		email = in.readString();
		phone = in.readString();
		phoneType = in.readString();
		// A single byte carries the flag. Any non-zero byte reads as true, and writeToParcel
		// writes 1 or 0.
		primary = in.readByte() != 0;
	}

	/**
	 * Lets Android rebuild travelers, and arrays of them, from a Parcel, for example when one is
	 * passed through an Intent or Bundle.
	 */
	public static final Creator<SavedTraveler> CREATOR = new Creator<SavedTraveler>() {
		@Override
		public SavedTraveler createFromParcel(Parcel in) {
			return new SavedTraveler(in);
		}

		@Override
		public SavedTraveler[] newArray(int size) {
			return new SavedTraveler[size];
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
		dest.writeString(firstName);
		dest.writeString(middleName);
		dest.writeString(lastName);
		dest.writeString(suffix);
		dest.writeValue(gender);
		dest.writeString(dob);
		dest.writeString(knownTravelerNumber);
		dest.writeString(redress);
		dest.writeString(email);
		dest.writeString(phone);
		dest.writeString(phoneType);
		dest.writeByte((byte) (primary ? 1 : 0));
	}

	/**
	 * First, middle and last name, separated by single spaces; empty parts are left out.
	 */
	public String getFullName() {
		StringBuilder name = new StringBuilder();
		for (String part : new String[]{firstName, middleName, lastName}) {
			// TextUtils.isEmpty treats null and "" alike, so either is skipped. A part made only
			// of spaces is kept, and the suffix is never part of the result.
			if (!TextUtils.isEmpty(part)) {
				// A space goes in only after a part already written. With first name "Ann", no
				// middle name and last name "Lee" the result is "Ann Lee", and with no parts it is
				// "".
				if (name.length() > 0) {
					name.append(' ');
				}
				name.append(part);
			}
		}
		return name.toString();
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getCustomerId() { return customerId; }
	public void setCustomerId(String customerId) { this.customerId = customerId; }
	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getMiddleName() { return middleName; }
	public void setMiddleName(String middleName) { this.middleName = middleName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getSuffix() { return suffix; }
	public void setSuffix(String suffix) { this.suffix = suffix; }
	public Integer getGender() { return gender; }
	public void setGender(Integer gender) { this.gender = gender; }
	public String getDob() { return dob; }
	public void setDob(String dob) { this.dob = dob; }
	public String getKnownTravelerNumber() { return knownTravelerNumber; }
	public void setKnownTravelerNumber(String knownTravelerNumber) { this.knownTravelerNumber = knownTravelerNumber; }
	public String getRedress() { return redress; }
	public void setRedress(String redress) { this.redress = redress; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getPhoneType() { return phoneType; }
	public void setPhoneType(String phoneType) { this.phoneType = phoneType; }
	public boolean isPrimary() { return primary; }
	public void setPrimary(boolean primary) { this.primary = primary; }
}
