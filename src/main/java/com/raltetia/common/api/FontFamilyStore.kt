package com.raltetia.common.api

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import java.lang.ref.WeakReference

/**
 * Holds the fonts the partner supplies and those downloaded for the layouts.
 */
interface FontFamilyStore {
    var partnerTypefaceMap: Map<String, WeakReference<Typeface>>
    var fontNameToFontPostScriptNameMap: Map<String, String>
    var fontFamilyToFonts: Map<String, List<FontItem>>

    fun getAllFontFamilies(context: Context): Map<String, FontFamily>
}
