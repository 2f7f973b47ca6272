/*
 * Holds one home banner's image, link, promo tracking fields, enabled flag and navigation target.
 */
package com.jalvono.allegiant.modules.checkin.fragment

data class HomeBanner(
    val image: String,
    val url: String,
    val promoName: String,
    val promoCreative: String,
    val promoPosition: String,
    val enableBanner: Boolean,
    val navigateTo: String,
)
