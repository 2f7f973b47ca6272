/*
 * Holds one airport's code, city, description, numeric id and the list of destination strings
 * reached from it, each with a plain getter and setter.
 */
package com.jalvono.allegiant.restservices.model;

import java.util.List;

public class Route {

	private String airportCode;

	private String city;

	private String description;

	/**
	 * Unlike the lazily created lists in other models here, this stays null until setDestinations
	 * is called, and the getter returns it as stored.
	 */
	private List<String> destinations;

	private int id;

	public String getAirportCode() {

		return airportCode;
	}

	public String getCity() {

		return city;
	}

	public String getDescription() {

		return description;
	}

	public List<String> getDestinations() {

		return destinations;
	}

	public int getId() {

		return id;
	}

	public void setAirportCode(String airportCode) {

		this.airportCode = airportCode;
	}

	public void setCity(String city) {

		this.city = city;
	}

	public void setDescription(String description) {

		this.description = description;
	}

	public void setDestinations(List<String> destinations) {

		this.destinations = destinations;
	}

	public void setId(int id) {

		this.id = id;
	}
}
