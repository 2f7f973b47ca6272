// Stand-in for com.braintreepayments.api.DataCollector of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

import android.content.Context
import org.json.JSONObject
import java.util.UUID

/** Collects the device data string a PayPal transaction is sent with: a JSON object with a correlation id. */
class DataCollector(private val braintreeClient: BraintreeClient) {

    fun collectDeviceData(context: Context, callback: (String?, Exception?) -> Unit) {
        val deviceData = JSONObject().put("correlation_id", UUID.randomUUID().toString().replace("-", ""))
        callback(deviceData.toString(), null)
    }
}
