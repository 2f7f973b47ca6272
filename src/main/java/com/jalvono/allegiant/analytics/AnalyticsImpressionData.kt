package com.jalvono.allegiant.analytics

import com.google.android.gms.analytics.ecommerce.Product

/**
 * The class that holds the data necessary to calculate impressions in an eCommerce
 * transaction using the Google Analytics eCommerce API
 */
data class AnalyticsImpressionData(
    val action: String? = null,
    val category: String? = null,
    val impressionList: List<Product>? = null,
    val product: Product? = null
)
