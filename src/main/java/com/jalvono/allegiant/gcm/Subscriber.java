package com.jalvono.allegiant.gcm;

/**
 * Describes this device as a push subscriber; source is always ANDROID.
 */
public class Subscriber {

	private static final String MOBILE_OS = "ANDROID";

	// Registration Id to push a message to the user
	private String registrationId;

	private String source;

	// App version
	private String versionNumber;

	/**
	 * Constructor to create a Subscriber
	 * 
	 * @param registrationId
	 *            GCM registration id
	 */
	public Subscriber( String registrationId) {
		this.registrationId = registrationId;
		this.source = MOBILE_OS;
		// Fixed string, not read from the build.
		this.versionNumber = "7.9.5";
	}
}
