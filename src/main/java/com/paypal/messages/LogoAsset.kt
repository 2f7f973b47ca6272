/*
 * Tells a logo given as a string resource ID apart from one given as an image resource ID.
 */
package com.paypal.messages

internal sealed class LogoAsset {
    data class StringAsset(val resId: Int): LogoAsset()
    data class ImageAsset(val resId: Int): LogoAsset()
}
