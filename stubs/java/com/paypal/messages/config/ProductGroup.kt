// Stand-in for com.paypal.messages.config.ProductGroup of the PayPal messages SDK (not served by any registry).
package com.paypal.messages.config

enum class ProductGroup { PAY_LATER, PAYPAL_CREDIT }
