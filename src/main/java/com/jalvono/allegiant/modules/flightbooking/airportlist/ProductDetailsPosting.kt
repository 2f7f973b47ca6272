package com.jalvono.allegiant.modules.flightbooking.airportlist

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.util.GoogleAnalyticsHelper

/**
 * Call forms on the helper and on the product, for callers that chain them
 * (GoogleAnalyticsHelper.setProductDetails(...).setProductName(...)).
 */
fun GoogleAnalyticsHelper.setProductDetails(product: Product, category: String?, quantity: Int): Product =
    setProductBrandCategoryAndQuantity(this, product, category, quantity)

fun GoogleAnalyticsHelper.setProductBrandAndCategory(product: Product, category: String?): Product =
    setProductBrandAndCategory(this, product, category)

fun Product.setProductName(name: String?): Product = setProductName(this, name)
