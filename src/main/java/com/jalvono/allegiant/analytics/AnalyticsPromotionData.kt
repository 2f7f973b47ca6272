package com.jalvono.allegiant.analytics

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.Promotion

/**
 * The class that holds the data necessary to track promotional information in an eCommerce
 * transaction using the Google Analytics eCommerce API.
 */
data class AnalyticsPromotionData(
    val action: String? = null,
    val category: String? = null,
    val promotion: Promotion? = null,
    val product: Product? = null,
    val impressionList: List<Product>? = null
)
