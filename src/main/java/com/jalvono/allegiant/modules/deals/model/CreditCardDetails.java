package com.jalvono.allegiant.modules.deals.model;

/**
 * The card of a billing entry; its encryption type tells a newly entered (PIE) card from a
 * stored one (TOKEN).
 */
public class CreditCardDetails {
	private EncryptionType encryptionType;
	private String type;
	private String token;
	private String number;
	private String cvv;

	public CreditCardDetails() {
	}

	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(EncryptionType encryptionType) {
		this.encryptionType = encryptionType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}
}
