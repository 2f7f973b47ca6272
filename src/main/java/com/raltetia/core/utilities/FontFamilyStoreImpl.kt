/*
 * Builds Compose font families from font files in the private widget directory, resolved by
 * PostScript name through getFilePrivate. getAllFontFamilies merges two maps set on the store. The
 * first maps family names to weighted, styled font items. The second gives single fonts, each
 * loaded as its own one-font family.
 */
package com.raltetia.core.utilities

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import android.content.Context
import android.graphics.Typeface

import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem

import java.lang.ref.WeakReference

public class FontFamilyStoreImpl(
    private val fontFilePathMap: Map<String, String>
) : FontFamilyStore {
    private val fontFamilyMap: MutableMap<String, FontFamily> = mutableMapOf()
    override var partnerTypefaceMap: Map<String, WeakReference<Typeface>> = emptyMap()
    override var fontNameToFontPostScriptNameMap: Map<String, String> = emptyMap()
    override var fontFamilyToFonts: Map<String, List<FontItem>> = emptyMap()

    /**
     * Each font's failure is caught alone, so one bad file never fails the whole call. Because of
     * +, an entry from the second map replaces a family entry with the same key.
     */
    override fun getAllFontFamilies(context: Context): Map<String, FontFamily> =
        fontFamilyToFonts.mapValues { entry ->
            entry.value.mapNotNull { font ->
                try {
                    Font(
                        context.getFilePrivate(font.fontPostscriptName),
                        font.fontWeight,
                        font.fontStyle
                    )
                } catch (_: Exception) {
                    // A font that fails to load is dropped, but its family is kept even if it ends
                    // up empty, in which case it falls back to the default family.
                    null
                }
            }.let { if (it.isEmpty()) FontFamily.Default else FontFamily(it) }
        } +
            fontNameToFontPostScriptNameMap
                .mapNotNull { font ->
                    try {
                        // The key is the PostScript name, not the font name, so two names that
                        // point to one file yield a single entry.
                        font.value to
                            FontFamily(
                                listOf(
                                    Font(
                                        context.getFilePrivate(font.value)
                                    )
                                )
                            )
                    } catch (_: Exception) {
                        null
                    }
                }.toMap()
}
