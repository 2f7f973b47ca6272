package com.jalvono.allegiant.restservices;

/**
 * Checked exception for an error the mobile API returned; its message is the JSON the API sent.
 */
public class AllegiantMobileApiException extends Exception {
	private static final long serialVersionUID = 1L;

	private final String jsonMessages;

	public AllegiantMobileApiException(String jsonMessages) {
		super(jsonMessages);
		this.jsonMessages = jsonMessages;
	}

	public String getJsonMessages() {
		return jsonMessages;
	}
}
