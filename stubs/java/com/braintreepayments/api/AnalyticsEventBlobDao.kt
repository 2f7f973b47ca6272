// Stand-in for com.braintreepayments.api.AnalyticsEventBlobDao of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

interface AnalyticsEventBlobDao {
    fun insertEventBlob(eventBlob: AnalyticsEventBlob)

    fun deleteEventBlobs(eventBlobs: List<AnalyticsEventBlob>)

    fun getAllEventBlobs(): List<AnalyticsEventBlob>
}
