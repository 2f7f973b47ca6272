package com.belnevio.sse.datacollection.snapshots

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.ScreenInfoModel

object ScreenInfoSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.SCREEN

    override fun capture(): ModelListWrapper<ScreenInfoModel> {
        val result = ArrayList<ScreenInfoModel>()
        // One DisplayMetrics instance is reused for every display. Each getRealMetrics call
        // overwrites it, so a null display leaves whatever the previous pass or the constructor
        // put there.
        val displayMetrics = DisplayMetrics()
        val displayList: List<Display?> = try {
            val manager =
                MMECore.instance.appContext.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
            // A missing service, or one that is not a DisplayManager, throws here and takes the
            // same fallback path as any other failure.
            manager!!.displays.toList()
        } catch (e: Exception) {
            // Fall back to the default display when the display manager is unavailable
            val manager =
                MMECore.instance.appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (manager != null) {
                @Suppress("DEPRECATION")
                listOf(manager.defaultDisplay)
            } else {
                // A single null entry still produces one model, so the result list is never empty.
                listOf(null)
            }
        }
        for (display in displayList) {
            if (display != null) {
                // Real metrics give the full panel size, including system decoration areas, rather
                // than the app window.
                display.getRealMetrics(displayMetrics)
            }
            val realScreenSize = Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val values = MMECore.instance.appContext.obtainStyledAttributes(attrs)
            // Returns -1 when the theme does not define the attribute.
            val actionBarHeight = values.getDimensionPixelSize(0, -1)
            // The array must not be read after it is recycled, so the value is extracted first.
            values.recycle()
            var realContentHeight = displayMetrics.heightPixels
            // Only a positive bar height is subtracted. For example, a height of 2400 px with a
            // 168 px bar gives 2232; with no bar the full height is kept.
            if (actionBarHeight > 0) {
                realContentHeight = realContentHeight - actionBarHeight
            }
            // Below Android Q the theme stays null.
            val theme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                when (MMECore.instance.appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> "nightmode_enabled"
                    Configuration.UI_MODE_NIGHT_NO -> "nightmode_disabled"
                    else -> "nightmode_undefined"
                }
            } else null
            result.add(
                ScreenInfoModel(
                    boundsHeight = realScreenSize.y,
                    boundsWidth = realScreenSize.x,
                    height = realContentHeight,
                    width = displayMetrics.widthPixels, // should always equal real screen width
                    density = 1, // todo what should this return?
                    orientation = getOrientation(display),
                    densityDpi = displayMetrics.densityDpi.toFloat(),
                    scaledDensity = displayMetrics.scaledDensity,
                    xdpi = displayMetrics.xdpi,
                    ydpi = displayMetrics.ydpi,
                    userInterfaceStyle = theme
                )
            )
        }
        return ModelListWrapper(result)
    }

    private fun getOrientation(display: Display?): String {
        val orientation = display?.rotation

        if (orientation == Surface.ROTATION_0) {
            return "portrait"
        }
        if (orientation == Surface.ROTATION_90) {
            return "landscape_right"
        }
        if (orientation == Surface.ROTATION_180) {
            return "portrait_upside_down"
        }
        if (orientation == Surface.ROTATION_270) {
            return "landscape_left"
        }
        // A null display has no rotation and, like any unlisted value, ends up here.
        return "PORTRAIT_NORMAL"
    }
}
