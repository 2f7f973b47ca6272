/*
 * Handles the purchase billing page. Continue forwards the billing JSON unchanged to the purchase
 * confirmation screen, together with the deal id and quantity from this activity's own intent. The
 * CVV link opens an information screen. continueSelected forwards only when hasValidState() allows
 * it.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvono.allegiant.CvvInfoFragmentActivity;
import com.jalvono.allegiant.PurchaseBillingInfoFragmentActivity;
import com.jalvono.allegiant.PurchaseConfirmationFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;

import java.io.IOException;
import java.net.URISyntaxException;

public class PurchaseBillingInfoJSInterface extends AbstractJSInterface<PurchaseBillingInfoFragmentActivity> {

    public PurchaseBillingInfoJSInterface(Context context) {
        super(context);
    }

    protected void doContinue(String billingJsonData) {
        Bundle bundle = new Bundle();
        // The billing data is not parsed here; the confirmation step reads dealId, quantity and
        // billingJsonData back from these extras. The launching intent must carry extras, and a
        // missing key gives 0 from getLong.
        bundle.putLong("dealId",
                activity.getIntent().getExtras().getLong("dealId"));
        bundle.putLong("quantity",
                activity.getIntent().getExtras().getLong("quantity"));
        bundle.putString("billingJsonData", billingJsonData);
        Intent intent = new Intent(activity,
                PurchaseConfirmationFragmentActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);

    }

    public void cvvInfoSelected() {
        Intent intent = new Intent(activity, CvvInfoFragmentActivity.class);
        activity.startActivity(intent);
    }

    public void continueSelected(String jsonParam)
            throws URISyntaxException, IOException {
        if (hasValidState()) {
            this.doContinue(jsonParam);
        }
    }
}
