/*
 * One SSR entry; isChecked and additionalInfo are the only mutable fields, and both travelerId and
 * flightId may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

data class SsrViewData(
        val travelerId: String?,
        val flightId: String?,
        val ssrViewType: SsrViewType,
        val groupCode: String?,
        val code: String,
        val title: String,
        val description: String?,
        var additionalInfo: String?,
        var isChecked: Boolean,
        val shouldDisplay: Boolean
)
