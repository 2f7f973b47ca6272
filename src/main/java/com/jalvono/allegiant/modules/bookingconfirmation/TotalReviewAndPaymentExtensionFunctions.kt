/*
 * Provides two view helpers: a check against a scroll view's drawing rect and a typed data-binding
 * inflater that never attaches the result to its parent.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object TotalReviewAndPaymentExtensionFunctions {

  fun NestedScrollView.isViewVisible(view: View): Boolean {
    val rect = Rect()
    getDrawingRect(rect)
    // For example, a rect bottom of 1200 and a view at y 900 with height 200 gives true.
    return rect.bottom > view.y + view.height
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : ViewDataBinding> getViewBinding(
    inflater: LayoutInflater,
    layoutId: Int,
    parent: ViewGroup?
  ): T = DataBindingUtil.inflate<T>(inflater, layoutId, parent, false)
}
