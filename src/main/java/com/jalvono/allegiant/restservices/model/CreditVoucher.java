/*
 * Holds a voucher number and its balance. The balance is a BigDecimal, so amounts stay exact
 * decimals, and both fields are null until set.
 */
package com.jalvono.allegiant.restservices.model;

import java.math.BigDecimal;

/**
 * Credit voucher object.
 */
public class CreditVoucher {

	private BigDecimal voucherBalance;
	private String voucherNumber;

	public BigDecimal getVoucherBalance() {
		return voucherBalance;
	}

	public String getVoucherNumber() {
		return voucherNumber;
	}

	public void setVoucherBalance(BigDecimal voucherBalance) {
		this.voucherBalance = voucherBalance;
	}

	public void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}
}
