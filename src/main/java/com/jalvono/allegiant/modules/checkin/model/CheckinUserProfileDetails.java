/*
 * Holds a user's check-in profile: an id, account and contact details, a list of billing entries
 * and credentials. Only the id, account, contact and billing list go through the Parcel, and they
 * are written and read in the same positional order. Two static helpers turn card details into a
 * Gson JSON array, built either from every billing entry of a profile or from a single card.
 */
package com.jalvono.allegiant.modules.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CheckinUserProfileDetails implements Parcelable {
	private String userProfileId;
	private CheckinAccountDetails accountDetails;
	private CheckinContactDetails contactDetails;
	private List<CheckinBillingDetails> billingDetailsList;
	private CredentialsDetails credentialsDetails;
	
	public CheckinUserProfileDetails() {
	}
	
	/**
	 * The billing list is created before readList fills it, so an unparcelled profile never has a
	 * null list, even when it holds no entries.
	 */
	public CheckinUserProfileDetails(Parcel in) {
		userProfileId = in.readString();
		accountDetails = in.readParcelable(CheckinAccountDetails.class.getClassLoader());
		contactDetails = in.readParcelable(CheckinContactDetails.class.getClassLoader());
		billingDetailsList = new ArrayList<CheckinBillingDetails>();
		in.readList(billingDetailsList, CheckinBillingDetails.class.getClassLoader());
	}

	public CheckinAccountDetails getAccountDetails() {
		return accountDetails;
	}

	public void setAccountDetails(CheckinAccountDetails accountDetails) {
		this.accountDetails = accountDetails;
	}

	public CheckinContactDetails getContactDetails() {
		return contactDetails;
	}

	public void setContactDetails(CheckinContactDetails contactDetails) {
		this.contactDetails = contactDetails;
	}

	public List<CheckinBillingDetails> getBillingDetailsList() {
		return billingDetailsList;
	}

	public void setBillingDetailsList(List<CheckinBillingDetails> billingDetailsList) {
		this.billingDetailsList = billingDetailsList;
	}

	public CredentialsDetails getCredentialsDetails() {
		return credentialsDetails;
	}

	public void setCredentialsDetails(CredentialsDetails credentialsDetails) {
		this.credentialsDetails = credentialsDetails;
	}

	public String getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(String userProfileId) {
		this.userProfileId = userProfileId;
	}

	/**
	 * Collects the card details of each billing entry in list order and serializes them as one
	 * JSON array. Two entries give an array of two card objects, and an empty list gives "[]". The
	 * profile's billing list must be non-null, since its size is read without a check.
	 */
	public static String getCreditCardListJsonString(CheckinUserProfileDetails userProfileDetails) {
		List<CheckinCreditCardDetails> checkinCreditCardDetailsList = new ArrayList<CheckinCreditCardDetails>();
		if (userProfileDetails.getBillingDetailsList().size() > 0) {
			for (CheckinBillingDetails checkinBillingDetails : userProfileDetails.getBillingDetailsList()) {
				checkinCreditCardDetailsList.add(checkinBillingDetails.getCreditCardDetails());
			}
		}			
		// The anonymous TypeToken subclass keeps the generic element type that erasure would
		// otherwise drop, so Gson knows it is writing a list of card details.
		Type typeToken = new TypeToken<List<CheckinCreditCardDetails>>(){}.getType();		
		return new Gson().toJson(checkinCreditCardDetailsList, typeToken);		
	}

	/**
	 * Creates the list on first use. Entries are appended without any duplicate check.
	 */
	public void addNewBillingDetails(CheckinBillingDetails currentUserBillingDetails) {
		if (billingDetailsList == null) {
			billingDetailsList = new ArrayList<CheckinBillingDetails>();
		}
		billingDetailsList.add(currentUserBillingDetails);
	}

	/**
	 * Wraps the single card in a one-element list so the result has the same array shape as
	 * getCreditCardListJsonString, for example "[{...}]" rather than a bare object.
	 */
	public static String convertCreditCardToJsonList (CheckinCreditCardDetails currentUserBillingDetails) {
		Gson gson =  new Gson();
		List<CheckinCreditCardDetails> checkinCreditCardDetailsList = new ArrayList<CheckinCreditCardDetails>();
		checkinCreditCardDetailsList.add(currentUserBillingDetails);
		Type typeToken = new TypeToken<List<CheckinCreditCardDetails>>(){}.getType();
		
		return gson.toJson(checkinCreditCardDetailsList, typeToken);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(userProfileId);
		parcel.writeParcelable(accountDetails, 0);
		parcel.writeParcelable(contactDetails, 0);
		parcel.writeList(billingDetailsList);
	}
	
	public static final Parcelable.Creator<CheckinUserProfileDetails> CREATOR = new Parcelable.Creator<CheckinUserProfileDetails>() {
		public CheckinUserProfileDetails createFromParcel(Parcel in) {
			return new CheckinUserProfileDetails(in);
		}

		public CheckinUserProfileDetails[] newArray(int size) {
			return new CheckinUserProfileDetails[size];
		}
	};	
	
}
