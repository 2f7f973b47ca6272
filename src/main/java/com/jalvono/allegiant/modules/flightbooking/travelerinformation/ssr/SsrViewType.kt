/*
 * Distinguishes the four kinds of SsrViewData entries, stored in ssrViewType.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

enum class SsrViewType {
    SSR,
    SSR_GROUP,
    SUB_SSR,
    ADDITIONAL_INFO
}
