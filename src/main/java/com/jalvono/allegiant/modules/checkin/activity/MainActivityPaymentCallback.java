/*
 * Delivers the outcomes of stored-payment and saved-traveler requests back to MainActivity.
 * resultCode picks a handler by the branch fixed at construction. setResult ignores the branch and
 * always hands the properties to setStoredPaymentProperties.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import com.jalvono.allegiant.handlers.StoredPaymentPropertiesCall;
import com.jalvono.allegiant.modules.checkin.network.CallbackResultCode;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;

public final class MainActivityPaymentCallback implements StoredPaymentPropertiesCall.OnStoredPaymentPropertiesCallback, CallbackResultCode {
  public final MainActivity activity;

  public final int branch;

  public MainActivityPaymentCallback(MainActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
  }

  @Override
  public void resultCode(int code) {
    switch (this.branch) {
      case 1:
        this.activity.handleDeleteStoredPaymentResponse(code);
        return;
      case 2:
        this.activity.handleUpdateStoredPaymentResponse(code);
        return;
      case 3:
        this.activity.handleAddStoredPaymentResponse(code);
        return;
      case 4:
        this.activity.handleSavedTravelerResponse(code);
        return;
      default:
        this.activity.handleDeleteSavedTravelerResponse(code);
        return;
    }
  }

  @Override
  public void setResult(StoredPaymentProperties storedPaymentProperties) {
    this.activity.setStoredPaymentProperties(storedPaymentProperties);
  }
}
