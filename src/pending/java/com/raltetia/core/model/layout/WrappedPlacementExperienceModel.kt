/*
 * Wraps a placement experience model with optional signal-load timestamps and an optional map of
 * typefaces.
 */
package com.raltetia.core.model.layout

import android.graphics.Typeface
import java.lang.ref.WeakReference

data class WrappedPlacementExperienceModel(
    val placementExperienceModel: PlacementExperienceModel,
    val signalLoadStartTimestamp: Long?,
    val signalLoadCompleteTimestamp: Long?,
    val fontTypefaces: Map<String, WeakReference<Typeface>>? = null
)
