/*
 * Turns taps on the user's deals web page into screen changes: the show-deals action opens login,
 * a deal opens its detail screen, and an order opens the order screen. Deal and order payloads are
 * JSON objects with an id field, parsed by one shared Gson instance.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.MyDealsFragmentActivity;
import com.jalvono.allegiant.UserOrderFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.activity.DealDetailsActivity;
import com.jalvono.allegiant.modules.deals.activity.LoginFragmentActivity;

public class MyDealsJSInterface extends AbstractJSInterface<MyDealsFragmentActivity> {

    Gson gson = new Gson();

    public MyDealsJSInterface(Context context) {
        super(context);
    }

    public void showDealsSelected() {
        Intent intent = new Intent(context, LoginFragmentActivity.class);
        // Request code 1 keeps this login result apart from the deal-detail result, which uses 0.
        activity.startActivityForResult(intent, 1);
    }

    public void dealSelected(String param) {
        JsonIdParam dealId = gson.fromJson(param, JsonIdParam.class);
        Intent intent = new Intent(context, DealDetailsActivity.class);
        intent.putExtra("dealId", dealId.getId());
        activity.startActivityForResult(intent, 0);
    }

    public void orderSelected(String id) {
        JsonIdParam orderId = gson.fromJson(id, JsonIdParam.class);
        Intent intent = new Intent(context, UserOrderFragmentActivity.class);
        Bundle bundle = new Bundle();
        // The order id travels in a Bundle under the key "id" and the screen is started without a
        // result, unlike the deal id above.
        bundle.putLong("id", orderId.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
