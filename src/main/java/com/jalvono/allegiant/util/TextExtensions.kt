package com.jalvono.allegiant.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat

import com.jalvono.allegiant.R

import logging.Logger2

import android.text.style.TypefaceSpan

/**
 * Applies the size and font of a TextAppearance style to startIndex until endIndex, end exclusive.
 * If the font cannot be resolved, the text is returned unstyled.
 */
fun CharSequence.applyTextStyle(context: Context, @StyleRes styleResId: Int, startIndex: Int, endIndex: Int): CharSequence {
  val attributesSets = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance)

  try {
    // get the size of the TextAppearance, -1 if nothing is set
    val textSize = attributesSets.getDimensionPixelSize(
      0, -1)

    // get the font family resource id if one is set
    val fontId = attributesSets.getResourceId(10, -1)

    // prepare the spannable that would be used to set the style results
    val spannable = SpannableString(this)

    // apply text size if found
    if (textSize > 0) {
      spannable.setSpan(AbsoluteSizeSpan(textSize), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // get the font from the resource id if one is found
    if (fontId > 0) {
      val typeface = Typeface.create(ResourcesCompat.getFont(context, fontId), Typeface.NORMAL)

      // apply the textface using the TypefaceSpan
      val typefaceSpan = TypefaceSpan(typeface)

      // apply the font style to the spannable
      spannable.setSpan(typefaceSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
  } catch (notFoundException: Resources.NotFoundException) {
    Logger2.logger.e { "No font resolved, text style left unapplied" }
  } finally {
    // Recycled in finally, so the typed array is released on both the return path and the
    // exception path.
    attributesSets.recycle()
  }

  return this
}
