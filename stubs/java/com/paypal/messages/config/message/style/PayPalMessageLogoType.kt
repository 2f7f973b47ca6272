// Stand-in for com.paypal.messages.config.message.style.PayPalMessageLogoType of the PayPal messages SDK (not served by any registry).
package com.paypal.messages.config.message.style

enum class PayPalMessageLogoType { PRIMARY, ALTERNATIVE, INLINE, NONE }
