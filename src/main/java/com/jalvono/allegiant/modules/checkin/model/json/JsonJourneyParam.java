/*
 * Wraps a single Passenger, the key for a trip lookup. A Passenger holds the name plus either a
 * confirmation code or a departure date and card number, and can travel as a Parcelable or through
 * Java serialization; the wrapper itself is neither, so only the Passenger is passed between
 * components.
 */
package com.jalvono.allegiant.modules.checkin.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The traveler whose trip is looked up: by name and confirmation code, or by name, departure date
 * and the payment card number used for the booking.
 */
public class JsonJourneyParam {

    /**
     * Null until set; the wrapper holds nothing but this field.
     */
    private Passenger passenger;

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    /**
     * Parcelable for bundles and intents, Serializable where Java serialization is needed; the
     * latter matches fields by name and does not depend on the parcel order.
     */
    public static class Passenger implements Parcelable, Serializable {

        private String firstName;
        private String lastName;
        private String confirmationCode;
        private String departureDate;
        private String cardNumber;

        public Passenger() {
        }

        /**
         * Confirmation-code lookup: the departure date and card number stay null.
         */
        public Passenger(String firstName, String lastName, String confirmationCode) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.confirmationCode = confirmationCode;
        }

        /**
         * Order: first name, last name, confirmation code, departure date, card number, as
         * writeToParcel writes them; a passenger built with the three-argument constructor comes
         * back with the last two null.
         */
        protected Passenger(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
            confirmationCode = in.readString();
            departureDate = in.readString();
            cardNumber = in.readString();
        }

        /**
         * Lets Android rebuild passengers from a parcel or allocate arrays of them.
         */
        public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
            @Override
            public Passenger createFromParcel(Parcel in) {
                return new Passenger(in);
            }

            @Override
            public Passenger[] newArray(int size) {
                return new Passenger[size];
            }
        };

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getConfirmationCode() {
            return confirmationCode;
        }

        public void setConfirmationCode(String confirmationCode) {
            this.confirmationCode = confirmationCode;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor; a new field must go at the same
            // position in both.
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(confirmationCode);
            dest.writeString(departureDate);
            dest.writeString(cardNumber);
        }
    }
}
