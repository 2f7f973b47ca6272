/*
 * Inflates an activity's layout and colors the area behind its status bar. On API levels from
 * VANILLA_ICE_CREAM up it paints a tagged overlay view at the top of the content frame, sized from
 * the status bar and cutout insets; below that it sets the window's status bar color. The
 * overlay's height is kept current by an insets listener on the content frame, so
 * setContentViewWithStatusBar must run after the activity has a window and each call recolors the
 * same overlay.
 */
package com.jalvono.allegiant.util

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

object StatusBarUtils {

    private const val STATUS_BAR_OVERLAY_TAG = "StatusBarUtils.StatusBarOverlay"

    @JvmStatic
    fun setContentViewWithStatusBar(
        activity: FragmentActivity,
        @LayoutRes layoutResId: Int,
        @ColorRes statusBarColorRes: Int,
        lightStatusBarIcons: Boolean = false
    ) {
        val window = activity.window

        WindowCompat.setDecorFitsSystemWindows(window, true)

        // The layout is attached before the overlay is added, so the overlay becomes a sibling of
        // the layout's root inside the content frame.
        activity.setContentView(layoutResId)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Passing true requests a light status bar appearance, which makes the icons dark for use
        // on a light color.
        windowInsetsController.setAppearanceLightStatusBars(lightStatusBarIcons)

        val statusBarColor = ContextCompat.getColor(activity, statusBarColorRes)

        @Suppress("MagicNumber")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            addStatusBarOverlay(activity, statusBarColor)
        } else {
            window.statusBarColor = statusBarColor
        }
    }

    // Adds (or reuses) a colored view behind the status bar whose height follows the status bar and cutout insets
    @Suppress("NestedScopeFunctions")
    @RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
    private fun addStatusBarOverlay(activity: FragmentActivity, statusBarColor: Int) {
        val container = activity.findViewById<FrameLayout>(android.R.id.content) ?: return

        // The tag lookup lets repeated calls reuse one overlay instead of stacking new ones.
        var statusBarOverlay = container.findViewWithTag<View>(STATUS_BAR_OVERLAY_TAG)
        if (statusBarOverlay == null) {
            statusBarOverlay = View(activity).apply {
                tag = STATUS_BAR_OVERLAY_TAG
                isClickable = false
                isFocusable = false
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            // Height starts at 0; the insets listener below sets the real value.
            container.addView(
                statusBarOverlay,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    Gravity.TOP
                )
            )
        }
        statusBarOverlay.setBackgroundColor(statusBarColor)
        // Keeps the overlay drawn above views added to the frame before it.
        statusBarOverlay.bringToFront()

        // Replaces any insets listener already on the content frame, and returns the insets
        // unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(container) { _, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            )

            statusBarOverlay.layoutParams.let { p: ViewGroup.LayoutParams? ->
                (p as FrameLayout.LayoutParams).apply {
                    val oldHeight = height
                    val newHeight = insets.top
                    // For example, a top inset of 63 px against the initial 0 sets height to 63;
                    // later passes with the same inset skip reassigning layoutParams, which avoids
                    // another layout request.
                    if (oldHeight != newHeight) {
                        height = newHeight
                        gravity = Gravity.TOP
                        statusBarOverlay.layoutParams = this
                    }
                }
            }

            windowInsets
        }
        // Triggers the first insets dispatch so the overlay gets its height without waiting for a
        // system change.
        ViewCompat.requestApplyInsets(container)
    }

}
