package com.jalvono.allegiant.analytics

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.Promotion

/**
 * The class that holds data necessary to calculate promotional impressions in an eCommerce
 * transaction using the Google Analytics eCommerce API.
 */
data class AnalyticsPromoImpressionData(
    val action: String? = null,
    val category: String? = null,
    val promoImpressionList: List<Promotion>? = null,
    val promotion: Promotion? = null,
    val productImpressionList: List<Product>? = null,
    val product: Product? = null
)
