/*
 * Block text styles as decoded, with every field optional. fontWeight and textTransform arrive as
 * strings, unlike the UI model's Int weight and enum transform. lineLimit exists here but not on
 * inline styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TextStylingProperties(
    val textColor: ThemeColor? = null,
    val fontSize: Float? = null,
    val fontFamily: String? = null,
    val fontWeight: String? = null,
    val lineHeight: Float? = null,
    val horizontalTextAlign: FontJustification? = null,
    val baselineTextAlign: FontBaselineAlignment? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: String? = null,
    val letterSpacing: Float? = null,
    val textDecoration: TextDecoration? = null,
    val lineLimit: Int? = null,
)
