/*
 * Collects the registration and profile form fields. The profile constructor copies the account
 * fields, lets a non-null contact e-mail and phone replace the account's, and copies the address.
 * The date of birth is kept as epoch milliseconds, with 0 meaning none, and getDateOfBirthText
 * turns it back into yyyy-MM-dd text.
 */
package com.jalvono.allegiant.modules.deals.model;

import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.State;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * What the registration and edit-profile screens collect: account fields, the desired password
 * and the contact address. Built empty for a new registration or from the stored profile.
 */
public class RegistrationDetails implements Serializable {

    private static final String DATE_OF_BIRTH_PATTERN = "yyyy-MM-dd";

    private String firstName;
    private String lastName;
    private String email;
    private String desiredPassword;
    /**
     * Epoch milliseconds at midnight of the parsed day in the default time zone; 0 means no date
     * of birth.
     */
    private long dateOfBirth;
    private String address;
    private String city;
    private String zipCode;
    private Country country;
    private State state;
    private AddressType addressType;
    private String phoneNumber;
    private Phone phoneType;

    public RegistrationDetails() {
    }

    /**
     * The desired password is never taken from the profile, so it stays null here.
     */
    public RegistrationDetails(UserProfile userProfile) {
        AccountDetails account = userProfile.getAccountDetails();
        if (account != null) {
            firstName = account.getFirstName();
            lastName = account.getLastName();
            email = account.getEmailAddress();
            phoneNumber = account.getPhoneNumber();
            // A missing or unreadable date of birth becomes 0.
            dateOfBirth = parseDateOfBirth(account.getDateOfBirth());
        }
        ContactDetails contact = userProfile.getContactDetails();
        if (contact != null) {
            // A contact value wins only when present, so a null contact e-mail keeps the account's
            // e-mail.
            if (contact.getEmailAddress() != null) {
                email = contact.getEmailAddress();
            }
            if (contact.getPhoneNumber() != null) {
                phoneNumber = contact.getPhoneNumber();
            }
            // Unlike e-mail and phone, these are copied even when null.
            address = contact.getAddress();
            city = contact.getCity();
            zipCode = contact.getZipCode();
            country = contact.getCountry();
            state = contact.getState();
            addressType = contact.getAddressType();
            phoneType = contact.getPhoneType();
        }
    }

    private static long parseDateOfBirth(String date) {
        if (date == null) {
            return 0L;
        }
        // A new formatter for each call, because a SimpleDateFormat must not be shared between
        // threads; Locale.US keeps the digits ASCII whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat(DATE_OF_BIRTH_PATTERN, Locale.US);
        try {
            // Parsing starts at the beginning and ignores trailing text, so "1990-05-14T08:00"
            // gives the same value as "1990-05-14". The default lenient parsing rolls "1990-13-01"
            // over to 1991-01-01. Text that does not start with a date throws and yields 0.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** The date of birth in the form the profile stores it, or null when none was given. */
    public String getDateOfBirthText() {
        // 0 means no date, so an unset or unparsed birth date returns null.
        if (dateOfBirth == 0L) {
            return null;
        }
        // Formats in the same default time zone that parsing used, so "1990-05-14" read in comes
        // back out as "1990-05-14".
        SimpleDateFormat format = new SimpleDateFormat(DATE_OF_BIRTH_PATTERN, Locale.US);
        return format.format(new java.util.Date(dateOfBirth));
    }

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getDesiredPassword() { return desiredPassword; }
    public void setDesiredPassword(String desiredPassword) { this.desiredPassword = desiredPassword; }

    /**
     * Raw milliseconds; getDateOfBirthText shows the local calendar day they fall on.
     */
    public long getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(long dateOfBirth) { this.dateOfBirth = dateOfBirth; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }

    public Country getCountry() { return country; }
    public void setCountry(Country country) { this.country = country; }

    public State getState() { return state; }
    public void setState(State state) { this.state = state; }

    public AddressType getAddressType() { return addressType; }
    public void setAddressType(AddressType addressType) { this.addressType = addressType; }

    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public Phone getPhoneType() { return phoneType; }
    public void setPhoneType(Phone phoneType) { this.phoneType = phoneType; }
}
