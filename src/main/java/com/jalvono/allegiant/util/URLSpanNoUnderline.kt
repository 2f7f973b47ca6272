package com.jalvono.allegiant.util

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span that keeps the link color but draws no underline.
 */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
