package com.jalvono.allegiant.modules.deals.model;

/**
 * The card of a billing entry; its encryption type tells a newly entered (PIE) card from a
 * stored one (TOKEN).
 */
public class CreditCardDetails {
	private EncryptionType encryptionType;

	public CreditCardDetails() {
	}

	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(EncryptionType encryptionType) {
		this.encryptionType = encryptionType;
	}
}
