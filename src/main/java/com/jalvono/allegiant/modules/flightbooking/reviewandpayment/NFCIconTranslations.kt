/*
 * Pairs a list of bundle icons with a list of bundle banners in one value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.fragment.AllegiantBundleIcons
import com.jalvono.allegiant.fragment.BundleBanners

/**
 * Both lists share one equals, hashCode and copy through the data class.
 */
data class NFCIconTranslations(
    val allegiantBundleIcons: List<AllegiantBundleIcons.AllegiantBundleIcon>,
    val bundleBanners: List<BundleBanners.BundleBanner>
)
