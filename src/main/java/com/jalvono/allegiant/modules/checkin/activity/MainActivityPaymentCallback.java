package com.jalvono.allegiant.modules.checkin.activity;

import com.jalvono.allegiant.handlers.StoredPaymentPropertiesCall;
import com.jalvono.allegiant.modules.checkin.network.CallbackResultCode;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;

/**
 * resultCode routes branches 1 to 4 explicitly. Branch 0 and any unlisted value go to
 * onDeleteSavedTravelerResponse.
 */
public final class MainActivityPaymentCallback implements StoredPaymentPropertiesCall.OnStoredPaymentPropertiesCallback, CallbackResultCode {
  public final MainActivity activity;

  public final int branch;

  public MainActivityPaymentCallback(MainActivity mainActivity, int i) {
    this.branch = i;
    this.activity = mainActivity;
  }

  @Override  // com.jalvono.allegiant.modules.checkin.network.CallbackResultCode
  public void resultCode(int i) {
    switch (this.branch) {
      case 1:
        this.activity.handleDeleteStoredPaymentResponse(i);
        return;
      case 2:
        this.activity.handleUpdateStoredPaymentResponse(i);
        return;
      case 3:
        this.activity.handleAddStoredPaymentResponse(i);
        return;
      case 4:
        this.activity.handleSavedTravelerResponse(i);
        return;
      default:
        this.activity.handleDeleteSavedTravelerResponse(i);
        return;
    }
  }

  @Override  // com.jalvono.allegiant.handlers.StoredPaymentPropertiesCall.OnStoredPaymentPropertiesCallback
  public void setResult(StoredPaymentProperties storedPaymentProperties) {
    this.activity.setStoredPaymentProperties(storedPaymentProperties);
  }
}
