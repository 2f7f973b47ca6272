/*
 * Request body for the token refresh call, carrying the previous and current push tokens.
 */
package com.jalvono.allegiant.gcm;

public class UpdateTokenRequest {

	private String newToken;

    private String oldToken;

    private AddressAttributes addressAttributes;

    public UpdateTokenRequest(String oldToken, String newToken) {
		this.oldToken = oldToken;
		this.newToken = newToken;
        // Each request gets its own fresh AddressAttributes object, which has no getter or setter
        // here.
        this.addressAttributes = new AddressAttributes();
    }

	public String getNewToken() {
		return newToken;
	}

	public void setNewToken(String newToken) {
		this.newToken = newToken;
	}

    public String getOldToken() {
        return oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }
}
