/*
 * Makes a bottom sheet dialog fill the screen and stay open on small displays. It finds the sheet
 * view and converts the screen size to dp. Below 360 dp wide or 640 dp tall, it sets the sheet
 * height and peek height to the full pixel height, expands the sheet and turns off dragging. A
 * layout listener and a state callback then keep restoring that height, and the callback moves any
 * other state back to expanded. Nothing happens when the dialog or its sheet view is null.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvono.allegiant.R

fun bottomSheetScreenAdjustments(dialog: BottomSheetDialog?, context: Context) {
    dialog?.let { bottomSheetDialog ->
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val screenWidth = displayMetrics.widthPixels
            val screenDensity = displayMetrics.density
            // Dividing pixels by density gives dp. For example, 1080 x 2400 px at density 3.0 is
            // 360 x 800 dp, which is not small, so that screen keeps the default sheet behavior.
            val dpHeight = screenHeight / screenDensity
            val dpWidth = screenWidth / screenDensity

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // skipCollapsed makes the sheet skip the collapsed state when hiding from expanded. It
            // is set on every screen size, not only small ones.
            behavior.skipCollapsed = true

            // Only on small screens
            if (dpWidth < 360 || dpHeight < 640) {
                // Give the sheet the full screen height
                bottomSheet.layoutParams.let {
                    it.height = screenHeight
                    bottomSheet.layoutParams = it
                    bottomSheet.requestLayout()
                }
                behavior.setPeekHeight(screenHeight)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.isDraggable = false
                bottomSheet.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    val height = bottom - top
                    // The layout params are rewritten only when the laid-out height differs, so a
                    // sheet already at screenHeight gets no extra layout request.
                    if (height != screenHeight) {
                        // Restore the fixed height whenever the layout changes it
                        v.layoutParams.let {
                            it.height = screenHeight
                            v.layoutParams = it
                            v.requestLayout()
                        }
                    }
                }
                // This ensures that bottom sheet always stays fully expanded
                val lockCallback = object : BottomSheetCallback() {
                    override fun onStateChanged(sheet: View, newState: Int) {
                        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                        sheet.layoutParams.let {
                            it.height = screenHeight
                            sheet.layoutParams = it
                            sheet.requestLayout()
                        }
                    }

                    // While sliding, only the params are reset. No requestLayout is issued here,
                    // unlike in onStateChanged.
                    override fun onSlide(sheet: View, slideOffset: Float) {
                        sheet.layoutParams.let {
                            it.height = screenHeight
                            sheet.layoutParams = it
                        }
                    }
                }
                // addBottomSheetCallback adds it only if it is not registered yet.
                behavior.addBottomSheetCallback(lockCallback)
            }
        }
    }
}
