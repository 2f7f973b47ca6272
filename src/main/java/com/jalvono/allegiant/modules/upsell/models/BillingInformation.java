/*
 * Mutable holder for the payment card and billing contact fields that BillingInfoValidator checks.
 * Most members are plain getters and setters. setCreditCardNumber normalises the number, and
 * setUserData prefills names, email, phone and address from a user profile, taking country and
 * state codes from a stored payment when it has them.
 */
package com.jalvono.allegiant.modules.upsell.models;


import android.text.TextUtils;

import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.modules.upsell.utils.CreditCardType;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.State;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;

import java.util.ArrayList;

public final class BillingInformation {
	private String address;
    /**
     * The validator treats UNKNOWN as an error, and an UNKNOWN type also skips the CVV content
     * check.
     */
    private CreditCardType cardType;
	private String city;
    private Country country;
    private String creditCardNumber;
    private String cvv;
    private String email;
    /**
     * Expiry month and year are kept as strings and judged together by
     * BillingUtils.isExpiryDateValid.
     */
    private String expMonth;
    private String expYear;
    private String firstName;
    private String lastName;
	private String nameOnCard;
	private String phoneNumber;
    private boolean saveOnProfile;
    private State state;
    private String zipCode;

    public String getAddress() {
        return this.address;
    }

    public CreditCardType getCardType() {
        return cardType;
    }

	public String getCity() {
		return this.city;
	}

    public Country getCountry() {
        return country;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

	public String getCvv() {
		return this.cvv;
	}

    public String getEmail() {
        return email;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

	public String getNameOnCard() {
		return this.nameOnCard;
	}

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public State getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Stricter than a null check: a Country with a null or empty code counts as not set. This
     * includes the code-less country that setUserData creates when the profile has contact details
     * but no address.
     */
    public boolean isCountrySet() {
        return getCountry() != null && !TextUtils.isEmpty(getCountry().getCode());
    }

    public boolean isSaveOnProfile() {
        return saveOnProfile;
    }

    /**
     * Applies the same rule to the state: it must be present and have a non-empty code.
     */
    public boolean isStateSet() {
        return getState() != null && !TextUtils.isEmpty(getState().getCode());
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardType(CreditCardType cardType) {
        this.cardType = cardType;
    }

	public void setCity(String city) {
		this.city = city;
	}

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * Hyphens are removed on the way in, so "1234-5678" is stored as "12345678"; spaces and other
     * separators stay.
     */
    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
        // Clean up credit card number
        if (this.creditCardNumber != null) {
            this.creditCardNumber = this.creditCardNumber.replace("-", "");
        }
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

	public void setNameOnCard(String nameOnCard) {
		this.nameOnCard = nameOnCard;
	}

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSaveOnProfile(boolean saveOnProfile) {
        this.saveOnProfile = saveOnProfile;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
	}

	/**
	 * Sets user data based on user profile info and stored payment. Does nothing
	 * if the profile is null. If a payment exists, then the country and region
	 * codes from its billing address take precedence and are thus used instead
	 * of the ones from the user profile.
	 * 
	 * @param profile
	 *            User profile data. If null, nothing is set.
	 * @param payment
	 *            Payment data. If null, then only the user profile data will be
	 *            used.
	 */
	public void setUserData(UserProfile profile, StoredPayment payment) {
		// A null profile leaves every field untouched. A non-null profile must have account
		// details, since they are read without a check.
		if (profile != null) {
			firstName = profile.getAccountDetails().getFirstName();
			lastName = profile.getAccountDetails().getLastName();
			// Joined as first name, a space, then last name, so "Ann" and "Lee" give "Ann Lee".
			nameOnCard = String.join("",
					profile.getAccountDetails().getFirstName(), " ",
					profile.getAccountDetails().getLastName());
			email = profile.getAccountDetails().getEmailAddress();
			// Country and state are replaced with fresh objects whenever contact details exist,
			// even if no address follows, so any earlier country and state values are discarded.
			if (profile.getContactDetails() != null) {
				country = new Country();
				// Initialize the country with empty states
				country.setStates(new ArrayList<State>());
				state = new State();
				phoneNumber = profile.getContactDetails().getPhoneNumber();
				// Address, city, zip and the country and state codes are filled only when the
				// profile has an address; this branch also needs non-null country and state in the
				// contact details.
				if (profile.getContactDetails().getAddress() != null) {

					// A stored payment's billing country code wins over the profile's, and the
					// payment's billing address must be non-null whenever a payment is given. The
					// country name still comes from the profile.
					if (payment != null
							&& payment.getBillingAddress().getCountryCode() != null) {
						country.setCode(payment.getBillingAddress()
								.getCountryCode());
					} else {
						country.setCode(profile.getContactDetails()
								.getCountry().getCode());
					}
					country.setName(profile.getContactDetails().getCountry()
							.getName());

					// The state code follows the same precedence: payment first, profile as
					// fallback, with the name always taken from the profile.
					if (payment != null
							&& payment.getBillingAddress().getStateCode() != null) {
						state.setCode(payment.getBillingAddress()
								.getStateCode());
					} else {
						state.setCode(profile.getContactDetails().getState()
								.getCode());
					}
					state.setName(profile.getContactDetails().getState()
							.getName());
					address = profile.getContactDetails()
							.getAddress();
					city = profile.getContactDetails().getCity();
					zipCode = profile.getContactDetails()
							.getZipCode();
				}
			}
		}
	}
}
