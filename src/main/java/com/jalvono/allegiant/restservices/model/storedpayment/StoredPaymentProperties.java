package com.jalvono.allegiant.restservices.model.storedpayment;

/**
 * Settings of the stored-payment service: how many cards a user may keep.
 */
public class StoredPaymentProperties {

	private int defaultMaxCardCount;

	public int getDefaultMaxCardCount() {
		return defaultMaxCardCount;
	}

	public void setDefaultMaxCardCount(int defaultMaxCardCount) {
		this.defaultMaxCardCount = defaultMaxCardCount;
	}
}
