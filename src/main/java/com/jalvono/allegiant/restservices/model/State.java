package com.jalvono.allegiant.restservices.model;

/**
 * A state or province of a country from the lookup service; a spinner shows the name.
 */
public class State {

	private String code;

	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name != null ? name : "";
	}
}
