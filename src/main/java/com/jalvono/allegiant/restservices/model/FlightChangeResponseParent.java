/*
 * Groups the outcome of a set of flight changes: the per-change responses, a credit voucher, a
 * final refund amount and a refund policy text.
 */
package com.jalvono.allegiant.restservices.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response details for flight changes.
 */
public class FlightChangeResponseParent {

	private CreditVoucher creditVoucher;
	private BigDecimal finalRefundAmount;
	private List<FlightChangeResponse> flightChangeResponse;
	private String refundPolicy;

	public CreditVoucher getCreditVoucher() {
		return creditVoucher;
	}

	public BigDecimal getFinalRefundAmount() {
		return finalRefundAmount;
	}

	/**
	 * Returns the stored list itself, or null when none was set, unlike CheckInResult, which
	 * creates an empty list on demand.
	 */
	public List<FlightChangeResponse> getFlightChangeResponse() {
		return flightChangeResponse;
	}

	public String getRefundPolicy() {
		return refundPolicy;
	}

	public void setCreditVoucher(CreditVoucher creditVoucher) {
		this.creditVoucher = creditVoucher;
	}

	public void setFinalRefundAmount(BigDecimal finalRefundAmount) {
		this.finalRefundAmount = finalRefundAmount;
	}

	public void setFlightChangeResponse(List<FlightChangeResponse> flightChangeResponse) {
		this.flightChangeResponse = flightChangeResponse;
	}

	public void setRefundPolicy(String refundPolicy) {
		this.refundPolicy = refundPolicy;
	}
}
