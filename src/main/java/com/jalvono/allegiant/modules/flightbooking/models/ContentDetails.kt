/*
 * Holds optional text sections of booking content, plus a non-null options list.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class ContentDetails(
    val header: String?,
    val intro: String?,
    val body: String?,
    val callToAction: String?,
    val footer: String?,
    val disclaimer: String?,
    val disclaimerUri: String?,
    val options: List<Option>
) {
    /**
     * True when footer is null or an empty string.
     */
    fun footerIsNullOrEmpty(): Boolean = footer.isNullOrEmpty()
}
