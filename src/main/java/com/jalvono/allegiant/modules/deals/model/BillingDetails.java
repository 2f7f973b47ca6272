package com.jalvono.allegiant.modules.deals.model;

/**
 * One billing entry of the user profile sent with an order change: the card it pays with.
 */
public class BillingDetails {
	private CreditCardDetails creditCardDetails;

	public BillingDetails() {
	}

	public CreditCardDetails getCreditCardDetails() {
		return creditCardDetails;
	}

	public void setCreditCardDetails(CreditCardDetails creditCardDetails) {
		this.creditCardDetails = creditCardDetails;
	}
}
