package com.jalvono.allegiant.modules.deals.model;

import com.jalvono.allegiant.modules.upsell.models.BillingInformation;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;

/**
 * One billing entry of the user profile sent with an order change: the card it pays with.
 */
public class BillingDetails {
	private CreditCardDetails creditCardDetails;

	public BillingDetails() {
	}

	/** A stored card: it pays with its token. */
	public BillingDetails(StoredPayment storedPayment) {
		creditCardDetails = new CreditCardDetails();
		creditCardDetails.setEncryptionType(EncryptionType.TOKEN);
		creditCardDetails.setType(storedPayment.getCode());
		creditCardDetails.setToken(storedPayment.getToken());
	}

	/** A newly entered card; its number and CVV are replaced by their encrypted values later. */
	public BillingDetails(BillingInformation billingInformation) {
		creditCardDetails = new CreditCardDetails();
		creditCardDetails.setEncryptionType(EncryptionType.PIE);
		creditCardDetails.setType(billingInformation.getCardType() != null ? billingInformation.getCardType().name() : null);
		creditCardDetails.setNumber(billingInformation.getCreditCardNumber());
		creditCardDetails.setCvv(billingInformation.getCvv());
	}

	public CreditCardDetails getCreditCardDetails() {
		return creditCardDetails;
	}

	public void setCreditCardDetails(CreditCardDetails creditCardDetails) {
		this.creditCardDetails = creditCardDetails;
	}
}
