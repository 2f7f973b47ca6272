package com.jalvono.allegiant.restservices.model;

import java.util.List;

/**
 * A country of the lookup service with its states. Countries sort by name, and a spinner shows the
 * name.
 */
public class Country implements Comparable<Country> {

	private String code;

	private String name;

	private List<State> states;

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

	public List<State> getStates() {
		return states;
	}

	public void setStates(List<State> states) {
		this.states = states;
	}

	/** A country the spinner can show and select: it has a code and a name. */
	public boolean isValid() {
		return code != null && !code.isEmpty() && name != null && !name.isEmpty();
	}

	public State findStateByCode(String stateCode) {
		if (states != null) {
			for (State state : states) {
				if (stateCode.equals(state.getCode())) {
					return state;
				}
			}
		}
		return null;
	}

	@Override
	public int compareTo(Country other) {
		String mine = name != null ? name : "";
		String theirs = other.name != null ? other.name : "";
		return mine.compareToIgnoreCase(theirs);
	}

	@Override
	public String toString() {
		return name != null ? name : "";
	}
}
