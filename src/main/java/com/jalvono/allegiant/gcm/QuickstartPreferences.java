/*
 * Shared key strings for registration state and for the token value passed between components.
 */
package com.jalvono.allegiant.gcm;

public class QuickstartPreferences {

	public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
	public static final String REGISTRATION_COMPLETE = "registrationComplete";
	public static final String TOKEN_VALUE = "tokenValue";

}
