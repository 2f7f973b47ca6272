/*
 * Holds string keys for configuration values: app settings, deals and check-in service URLs, and
 * tokenization script URLs.
 */
package com.jalvono.allegiant.module;

public class NamedMappingProperties {

	// app properties
	public static final String REST_RESOURCES_URL = "rest-resources-url";
	public static final String MAP_APIKEY = "map-apikey";
	public static final String LOGGER_MANAGER_VALUE = "logger-manager-activated";
	public static final String HTML_REMOTE_FILE_MODE_ENABLED = "html-remote-file-mode-enabled";
	public static final String SHOW_VERSION_DATA = "show-version-data";

	// deals rest services
	public static final String DEALS_REST_SERVICES_URL = "deals-rest-services-url";
	
	// checkin rest services
	public static final String CHECKIN_REST_SERVICES_URL = "checkin-rest-services-url";
	
	public static final String TOKENIZATION_KEY_SCRIPT_URL = "tokenization-key-script-url";
	public static final String TOKENIZATION_ENCRYPTION_SCRIPT_URL = "tokenization-encryption-script-url";
	
	/**
	 * Protected, so the holder can only be created from the same package or by subclasses.
	 */
	protected NamedMappingProperties() { }
}
