package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.widget.LinearLayout

/**
 * value is a color resource id resolved through the view's context, not a raw ARGB int.
 */
fun setBundleColor(view: LinearLayout, value: Int) { view.setBackgroundColor(view.context.getColor(value))}
