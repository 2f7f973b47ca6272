/*
 * A serializable bean describing a hotel: name, address, phone number, picture URL and a latitude
 * and longitude. Every field is a string, set on its own through its setter, and null until then.
 */
package com.jalvono.allegiant.cards.models;

/**
 * The hotel of a hotel reservation card: name, address, phone, picture and position.
 */
public class HotelSummary implements java.io.Serializable {

    private String name;
    private String address;
    /**
     * Stored as given, with no formatting or validation.
     */
    private String phoneNumber;
    private String pictureUrl;
    /**
     * The coordinates are held as text, not numbers; a caller that needs a position must parse
     * both and handle a null or unparsable value itself.
     */
    private String latitude;
    private String longitude;

    public HotelSummary() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(final String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }
}
