// Stand-in for com.paypal.messages.config.message.style.PayPalMessageColor of the PayPal messages SDK (not served by any registry).
package com.paypal.messages.config.message.style

enum class PayPalMessageColor { BLACK, WHITE, MONOCHROME, GRAYSCALE }
