package com.jalvono.allegiant.restservices.model;

/**
 * Type of bundle represented.
 */
public enum BundleType {

	/**
	 * Renaming a constant changes what name() and valueOf() produce.
	 */
	INCLUDED, BONUS, TOTAL

}
