/*
 * Clears the fragment's scroll-view padding whenever the window's visible frame grows by more than
 * minKeyboardHeightPx between two layout passes.
 */
package com.jalvono.allegiant.modules.profile.signup

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SignUpKeyboardListener(
  private val decorView: View,
  private val minKeyboardHeightPx: Int,
  private val fragment: SignUpFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

  private val windowVisibleDisplayFrame = Rect()
  private var lastVisibleDecorViewHeight = 0

  override fun onGlobalLayout() {
    decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
    val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

    // Zero means there is no earlier reading, so the first pass only records a height. Example:
    // 1000 then 1200 with a minimum of 150 gives 1150 < 1200, which clears the padding.
    if (lastVisibleDecorViewHeight != 0) {
      if (lastVisibleDecorViewHeight + minKeyboardHeightPx < visibleDecorViewHeight) {
        // Detecting keyboard closing
        fragment.binding.scrollView.setPadding(0, 0, 0, 0)
      }
    }
    lastVisibleDecorViewHeight = visibleDecorViewHeight
  }
}
