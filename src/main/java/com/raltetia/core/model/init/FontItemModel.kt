/*
 * A server-listed font: download url, style, weight, optional postscript name.
 */
package com.raltetia.core.model.init

data class FontItemModel(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: String,
    val fontWeight: String,
    val fontPostScriptName: String?,
)
