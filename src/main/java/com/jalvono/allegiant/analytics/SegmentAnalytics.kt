/*
 * Builds analytics events from Android Bundles and sends them through the application's analytics
 * client. Each public trigger method starts from the shared defaults in getDefaultSegmentParams
 * and adds its own fields: an items list, the first item's fields, or a priority level. It then
 * maps the event key to a display name through the companion tables and passes the result to
 * triggerSegEvents, which sets anonymousId and calls track. Booking dates inside item bundles are
 * rewritten to ISO-8601 UTC on the way. Both lookup tables live in the companion, are shared by
 * every instance and are built on first access.
 */
package com.jalvono.allegiant.analytics

import android.os.Bundle
import com.jalvono.allegiant.AllegiantApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SegmentAnalytics {

    companion object {

        /**
         * When a key is absent, triggerBeginCheckoutEvent and triggerViewItemListEvent send the
         * raw event name unchanged.
         */
        private val eventNameHashMap: HashMap<String, String> by lazy {
            hashMapOf(
                "login" to "Login",
                "view_search_results" to "Search Result Viewed",
                "begin_checkout" to "Checkout Began",
                "purchase" to "Checkout Purchased",
                "page_view" to "Page Viewed",
                "site_navigation_clicks" to "Site Navigation Clicked",
                "view_item_list" to "Item List Viewed",
                "select_item" to "Item Selected",
                "form_start" to "Form Started",
                "form_submit" to "Form Submitted",
                "travelers_form_submit" to "Travelers Form Submitted",
                "remove_from_cart" to "Remove From Cart",
                "add_to_cart" to "Add To Cart",
                "site_click_tracking" to "Site Clicked",
            )
        }

        //Priority Levels 1-10
        private val eventPriorityHashMap: HashMap<String, Int> by lazy {
            // Only triggerViewItemListEvent and triggerSuccessfulLoginEvent read this table, and a
            // missing key becomes priority 0.
            hashMapOf(
                "login" to 2,
                "view_search_results" to 7,
                "begin_checkout" to 7,
                "purchase" to 10,
                "page_view" to 1,
                "site_navigation_clicks" to 2,
                "view_item_list" to 5,
                "select_item" to 7,
                "form_start" to 3,
                "form_submit" to 10,
                "travelers_form_submit" to 10,
                "remove_from_cart" to 3,
                "add_to_cart" to 9,
                "site_click_tracking" to 2,
            )
        }
    }

    /**
     * Copies each non-null entry of mergeWith into paramMap and overwrites keys already there.
     * Null values are skipped, so they never reach the map, and only the two booking keys are
     * reformatted.
     */
    private fun convertBundleToMapWithISODates(paramMap: MutableMap<String, Any>, mergeWith: Bundle)  {
        // DateFormat.parse(String) ignores text after the date, so "2021-11-17 10:00" is still
        // read as 2021-11-17 at UTC midnight.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val keys = mergeWith.keySet()
        for (key in keys) {
            val value = mergeWith.get(key) ?: continue
            // Empty booking values and every other key are copied as they are.
            if (value.toString().isNotEmpty() && (key == "item_booking_start" || key == "item_booking_end")) {
                try {
                    // The input format uses UTC, so the date is read as UTC midnight.
                    // 2021-11-17 becomes 2021-11-17T00:00:00.000Z.
                    val date = inputFormat.parse(value.toString())
                    if (date != null) {
                        // Convert a date such as 2021-11-17 to its ISO-8601 UTC form
                        val outputFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val isoDate = outputFormat.format(date)
                        paramMap[key] = isoDate
                    } else {
                        paramMap[key] = value
                    }
                } catch (e: ParseException) {

                    // Text that does not match the pattern, such as "17/11/2021", throws here and
                    // is kept in its original form.
                    paramMap[key] = value
                }
            } else {
                paramMap[key] = value
            }
        }
    }

    /**
     * Returns a new map on each call. A missing Affiliation or content_group gives null from
     * getString, and toString turns that into the text "null".
     */
    private fun getDefaultSegmentParams(allegiantApplication: AllegiantApplication, paramBundle: Bundle) : MutableMap<String, Any> {
        val segParams = HashMap<String, Any>()
        segParams["userId"] = allegiantApplication.customerId //Customer ID
        segParams["source"] = "app" //Event Source
        segParams["customer_type"] = if (allegiantApplication.isLoggedIn()) "Customer" else "Guest" //Customer Type
        segParams["search_manifest"] = allegiantApplication.transactionIdToSharedPreferences //Search Manifest
        segParams["affiliation"] = (paramBundle.getString("Affiliation") as String?).toString() //Affiliation
        segParams["content_group"] = (paramBundle.getString("content_group") as String?).toString() //Content Group
        // Guests get no allways_account_no key at all, rather than an empty one.
        if (allegiantApplication.isLoggedIn())
            segParams["allways_account_no"] = allegiantApplication.allwaysAccountNumberFromSharedPreferences //AllWays Account No
        return segParams
    }

    private fun triggerSegEvents(
        allegiantApplication: AllegiantApplication,
        eventName: String,
        segParams: MutableMap<String, Any>
    ) {
        // Prefers firebaseAppId whenever it is non-empty. This is written after all bundle fields,
        // so it replaces any anonymousId copied from an item.
        val segAnonymousId = if (allegiantApplication.firebaseAppId.isNotEmpty()) allegiantApplication.firebaseAppId else allegiantApplication.analytics.anonymousId()
        segParams["anonymousId"] = segAnonymousId
        allegiantApplication.analytics.track(eventName, segParams)
    }

    fun triggerBeginCheckoutEvent(
        eventName: String,
        application: AllegiantApplication,
        defaultParam: Bundle
    ) {
        val segParams = getDefaultSegmentParams(application, defaultParam)
        // Accepts items as either an ArrayList or an array of Bundles. In the array form, elements
        // that are not Bundles are dropped.
        val items = defaultParam.getParcelableArrayList<Bundle>("items")?:
        defaultParam.getParcelableArray("items")?.mapNotNull { it as? Bundle }

        // Each item becomes its own nested map, and a missing items entry sends an empty list.
        segParams["items"] = items?.map {
            mutableMapOf<String, Any>().apply {
                convertBundleToMapWithISODates(this, it)
            }
        } ?: listOf<Any>()

        val segEventName = eventNameHashMap[eventName] ?: eventName
        triggerSegEvents(application, segEventName, segParams)
    }

    fun triggerViewItemListEvent(
        eventName: String,
        application: AllegiantApplication,
        defaultParam: Bundle
    ) {
        val segParams = getDefaultSegmentParams(application, defaultParam)
        // For example, "view_item_list" gives 5.
        val eventPriorityLevel = eventPriorityHashMap[eventName] ?: 0
        segParams["event_priority_level"] = eventPriorityLevel
        val items = defaultParam.getParcelableArray("items")

        // Only the first item is merged, straight into the top-level params. Its keys can
        // therefore overwrite defaults such as content_group, or an event_priority_level set
        // above.
        if (items != null && items.isNotEmpty()) {
            val itemParams = items[0] as Bundle
            convertBundleToMapWithISODates(segParams, itemParams)
        }
        val segEventName = eventNameHashMap[eventName] ?: eventName
        triggerSegEvents(application, segEventName, segParams)
    }

    fun triggerSuccessfulLoginEvent(
        application: AllegiantApplication,
        defaultParam: Bundle
    ) {
        val segParams = getDefaultSegmentParams(application, defaultParam)
        // Always sends "Login" with priority 2, taken from the tables.
        val eventName = eventNameHashMap["login"] ?: "Login"
        val eventPriorityLevel = eventPriorityHashMap["login"] ?: 0
        segParams["event_priority_level"] = eventPriorityLevel
        triggerSegEvents(application, eventName, segParams)

    }

    /**
     * Builds items the same way as triggerBeginCheckoutEvent but adds no priority level. The event
     * is sent as "Checkout Purchased".
     */
    fun triggerPurchaseEvent(application: AllegiantApplication, defaultParam: Bundle) {
        val segParams = getDefaultSegmentParams(application, defaultParam)
        val items = defaultParam.getParcelableArrayList<Bundle>("items")?:
        defaultParam.getParcelableArray("items")?.mapNotNull { it as? Bundle }

        segParams["items"] = items?.map {
            mutableMapOf<String, Any>().apply {
                convertBundleToMapWithISODates(this, it)
            }
        } ?: listOf<Any>()
        val eventName = eventNameHashMap["purchase"] ?: "purchase"
        triggerSegEvents(application, eventName, segParams)
    }
}
