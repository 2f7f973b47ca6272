/*
 * A serializable bean that holds one airport's code, name, city and state as plain strings. It has
 * a no-argument constructor and a getter and setter for each field, so a new instance starts with
 * all four fields null and is filled one setter at a time.
 */
package com.jalvono.allegiant.cards.models;

/**
 * An airport of a flight card: code, name, city and state.
 */
public class AirportDetails implements java.io.Serializable {

    /**
     * Kept exactly as set; nothing here trims, validates or changes the case of the code.
     */
    private String code;
    private String name;
    private String city;
    private String state;

    public AirportDetails() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
    }
}
