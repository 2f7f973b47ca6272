package com.jalvono.allegiant.analytics

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

/**
 * The class that holds the ecommerce data fields necessary to perform analytic calculations
 * within the Google Analytics eCommerce API.
 */
data class AnalyticsEcommerceData(
    val currencyCode: String? = null,
    val productAction: ProductAction? = null,
    val action: String? = null,
    val category: String? = null,
    val label: String? = null,
    val products: List<Product>? = null,
    val step: String? = null,
    val customDimension: HashMap<Int, String?>? = null,
    val customMetric: HashMap<Int, Float>? = null
)
