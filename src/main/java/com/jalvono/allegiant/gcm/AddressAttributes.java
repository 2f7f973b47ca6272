/*
 * Holds fixed string values for the source, the version number and the mobile OS.
 */
package com.jalvono.allegiant.gcm;

public class AddressAttributes {
	private String SOURCE = "ANDROID";
	private String VERSION_NUMBER = "7.9.5";
	private static final String MOBILE_OS = "ANDROID";

}
