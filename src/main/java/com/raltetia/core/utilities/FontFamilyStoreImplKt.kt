@file:JvmName("FontFamilyStoreImplKt")

package com.raltetia.core.utilities

import androidx.compose.ui.text.font.FontWeight

/**
 * The check ignores case: only "italic" gives 1, and every other value gives 0.
 */
fun transformFontStyle(fontStyle: String) =
    if ("italic" == fontStyle.lowercase()) 1 else 0

/**
 * Weights fall into hundreds, so "650" gives FontWeight.W600. Non-numeric or out-of-range input falls back
 * to FontWeight.W400, the same as 400–499.
 */
fun transformFontWeight(fontWeight: String): FontWeight =
    try {
        when (fontWeight.toInt()) {
            in 0..199 -> FontWeight.W100
            in 200..299 -> FontWeight.W200
            in 300..399 -> FontWeight.W300
            in 400..499 -> FontWeight.W400
            in 500..599 -> FontWeight.W500
            in 600..699 -> FontWeight.W600
            in 700..799 -> FontWeight.W700
            in 800..899 -> FontWeight.W800
            in 900..999 -> FontWeight.W900
            else -> FontWeight.W400
        }
    } catch (_: Exception) {
        FontWeight.W400
    }
