/*
 * Describes one timeline card: an id, a type as both raw string and enum, a start/end date window,
 * an owner user id, a confirmation code, a string map of named data references, and a visibility
 * flag. The card-logic classes write that flag through setVisible in their validate methods. Named
 * reference getters read fixed keys from the map. Equality and hashing use only id, dates and enum
 * type. A nested comparator orders cards by parsed start date.
 */
package com.jalvono.allegiant.cards.models;

import android.util.Log;

import com.jalvono.allegiant.util.CrashLoggingHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Card {

    private String id;
    /**
     * Raw type string, set independently of cardTypeValue, so the two can disagree.
     */
    private String cardType;
    /**
     * Defaults to UNKNOWN until setCardTypeValue converts a string through CardType.toEnum.
     */
    private CardType cardTypeValue = CardType.UNKNOWN;
    private String startDate;
    private String endDate;
    private long allegiantUserId;
    /**
     * Stays null until setDataReference or the first addDataReference call.
     */
    private Map<String, String> dataReference;
    private String confirmationCode;
    private boolean visible;

    public Card() {

    }

    /**
     * Creates the map lazily; a repeated key replaces its earlier value.
     */
    public void addDataReference(String key, String value) {
        if (this.dataReference == null) {
            this.dataReference = new HashMap<>();
        }
        this.dataReference.put(key, value);
    }

    /**
     * Compares only id, startDate, endDate and cardTypeValue, so cards differing just in
     * visibility, references, user id, confirmation code or raw type string are equal. id and both
     * dates must be non-null on this card for the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Card card = (Card) o;

        if (!id.equals(card.id)) return false;
        if (!startDate.equals(card.startDate)) return false;
        if (!endDate.equals(card.endDate)) return false;
        return cardTypeValue == card.cardTypeValue;

    }

    public long getAllegiantUserId() {
        return allegiantUserId;
    }

    public String getCardType() {
        return cardType;
    }

    public CardType getCardTypeValue() {
        return cardTypeValue;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public Map<String, String> getDataReference() {
        return dataReference;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Each reference getter returns the value for its fixed key, or null when the key is absent.
     * The map must already exist, set by setDataReference or addDataReference.
     */
    public String getFlightReference() {
        if (this.dataReference.containsKey("flight"))
            return this.dataReference.get("flight");
        else
            return null;
    }

    public String getHotelReference() {
        if (this.dataReference.containsKey("hotel"))
            return this.dataReference.get("hotel");
        else
            return null;
    }

    public String getId() {
        return id;
    }

    public String getMessage1Reference() {
        if (this.dataReference.containsKey("message1"))
            return this.dataReference.get("message1");
        else
            return null;
    }

    public String getMessage2Reference() {
        if (this.dataReference.containsKey("message2"))
            return this.dataReference.get("message2");
        else
            return null;
    }

    public String getMessageReference() {
        if (this.dataReference.containsKey("message"))
            return this.dataReference.get("message");
        else
            return null;
    }

    /**
     * General form of the named getters for any key, with the same null result and non-null-map
     * requirement.
     */
    public String getReferenceByKey(String key) {
        if (this.dataReference.containsKey(key))
            return this.dataReference.get(key);
        else
            return null;
    }

    /**
     * Rental car data sits under the "transportation" key.
     */
    public String getRentalCarReference() {
        if (this.dataReference.containsKey("transportation"))
            return this.dataReference.get("transportation");
        else
            return null;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTravelInsuranceReference() {
        if (this.dataReference.containsKey("travelInsurance"))
            return this.dataReference.get("travelInsurance");
        else
            return null;
    }

    public String getTravelersReference() {
        if (this.dataReference.containsKey("travelers"))
            return this.dataReference.get("travelers");
        else
            return null;
    }

    public String getUrl1Reference() {
        if (this.dataReference.containsKey("url1"))
            return this.dataReference.get("url1");
        else
            return null;
    }

    public String getUrlReference() {
        if (this.dataReference.containsKey("url"))
            return this.dataReference.get("url");
        else
            return null;
    }

    /**
     * Combines the same four fields equals uses, each step multiplying by 31, so equal cards hash
     * equally; a null enum contributes 0.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        result = 31 * result + (cardTypeValue != null ? cardTypeValue.hashCode() : 0);
        return result;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAllegiantUserId(long allegiantUserId) {
        this.allegiantUserId = allegiantUserId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Stores the enum result of CardType.toEnum; cardType itself is left unchanged.
     */
    public void setCardTypeValue(String cardTypeValue) {
        this.cardTypeValue = CardType.toEnum(cardTypeValue);
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public void setDataReference(Map<String, String> dataReference) {
        this.dataReference = dataReference;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Orders cards by ascending start date.
     */
    public static class CardStartDateComparator implements Comparator<com.jalvono.allegiant.cards.models.Card> {
        @Override
        public int compare(com.jalvono.allegiant.cards.models.Card lhs, com.jalvono.allegiant.cards.models.Card rhs) {

            // Start dates must match this pattern: year-month-day, a literal T, hours, minutes,
            // seconds and three-digit milliseconds. A new formatter per call keeps
            // SimpleDateFormat state unshared between comparisons.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);

            Date lhsDate = null;
            Date rhsDate = null;

            // If the left date fails, the right one is never parsed; either failure is reported to
            // CrashLoggingHelper and Log.e.
            try {
                lhsDate = dateFormat.parse(lhs.getStartDate());
                rhsDate = dateFormat.parse(rhs.getStartDate());
            } catch (ParseException e) {
                CrashLoggingHelper.logHandledException(e);
                Log.e("ParseException", "Date is not in current format for parsing");
            }

            // If either start date fails to parse, the pair compares as equal.
            return lhsDate != null && rhsDate != null ? lhsDate.compareTo(rhsDate) : 0;
        }
    }
}
