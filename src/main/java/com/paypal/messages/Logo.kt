/*
 * Picks the logo resource for a message from three inputs: the logo type, whether the product
 * group is PAYPAL_CREDIT, and the color. The three image types yield an ImageAsset drawable from
 * either the credit family or the default family, with one drawable per color. NONE yields a
 * StringAsset text label instead. Any product group other than PAYPAL_CREDIT, including null,
 * selects the default family.
 */
package com.paypal.messages

import com.paypal.messages.config.ProductGroup
import com.paypal.messages.config.message.style.PayPalMessageColor
import com.paypal.messages.config.message.style.PayPalMessageLogoType

/**
 * With no arguments, the primary logo for the Pay Later group is used.
 */
internal class Logo(private val logoType: PayPalMessageLogoType = PayPalMessageLogoType.PRIMARY, private val productGroup: ProductGroup? = ProductGroup.PAY_LATER) {
    /**
     * The when expressions have no else branch, so every logo type, and every color in each nested
     * switch, needs its own branch. A new enum value will not compile until each switch covers it.
     * Example: ALTERNATIVE with PAYPAL_CREDIT and WHITE gives logo_credit_alternative_white.
     */
    fun getAsset(color: PayPalMessageColor): LogoAsset = when(logoType){
        PayPalMessageLogoType.PRIMARY -> LogoAsset.ImageAsset(
            resId = when(productGroup == ProductGroup.PAYPAL_CREDIT){
                true -> when(color){
                    PayPalMessageColor.BLACK -> R.drawable.logo_credit_primary_standard
                    PayPalMessageColor.WHITE -> R.drawable.logo_credit_primary_white
                    PayPalMessageColor.MONOCHROME -> R.drawable.logo_credit_primary_monochrome
                    PayPalMessageColor.GRAYSCALE -> R.drawable.logo_credit_primary_grayscale
                }
                else -> when(color){
                    PayPalMessageColor.BLACK -> R.drawable.logo_primary_standard
                    PayPalMessageColor.WHITE -> R.drawable.logo_primary_white
                    PayPalMessageColor.MONOCHROME -> R.drawable.logo_primary_monochrome
                    PayPalMessageColor.GRAYSCALE -> R.drawable.logo_primary_grayscale
                }
            }
        )
        PayPalMessageLogoType.ALTERNATIVE -> LogoAsset.ImageAsset(
            resId = when(productGroup == ProductGroup.PAYPAL_CREDIT){
                true -> when(color){
                    PayPalMessageColor.BLACK -> R.drawable.logo_credit_alternative_standard
                    PayPalMessageColor.WHITE -> R.drawable.logo_credit_alternative_white
                    PayPalMessageColor.MONOCHROME -> R.drawable.logo_credit_alternative_monochrome
                    PayPalMessageColor.GRAYSCALE -> R.drawable.logo_credit_alternative_grayscale
                }
                else -> when(color){
                    PayPalMessageColor.BLACK -> R.drawable.logo_alternative_standard
                    PayPalMessageColor.WHITE -> R.drawable.logo_alternative_white
                    PayPalMessageColor.MONOCHROME -> R.drawable.logo_alternative_monochrome
                    PayPalMessageColor.GRAYSCALE -> R.drawable.logo_alternative_grayscale
                }
            }
        )
        PayPalMessageLogoType.INLINE -> LogoAsset.ImageAsset(
            resId = when(productGroup == ProductGroup.PAYPAL_CREDIT){
                true -> when(color){
                    PayPalMessageColor.BLACK -> R.drawable.logo_credit_inline_standard
                    PayPalMessageColor.WHITE -> R.drawable.logo_credit_inline_white
                    PayPalMessageColor.MONOCHROME -> R.drawable.logo_credit_inline_monochrome
                    PayPalMessageColor.GRAYSCALE -> R.drawable.logo_credit_inline_grayscale
                }
                else -> when(color){
                    PayPalMessageColor.BLACK -> R.drawable.logo_inline_standard
                    PayPalMessageColor.WHITE -> R.drawable.logo_inline_white
                    PayPalMessageColor.MONOCHROME -> R.drawable.logo_inline_monochrome
                    PayPalMessageColor.GRAYSCALE -> R.drawable.logo_inline_grayscale
                }
            }
        )
        // This type has no image, so the asset is a string resource holding either the credit
        // label or the default label.
        PayPalMessageLogoType.NONE -> LogoAsset.StringAsset(
            resId = when(productGroup == ProductGroup.PAYPAL_CREDIT){
                true -> R.string.logo_none_label_credit
                else -> R.string.logo_none_label_default
            }
        )
    }
}
