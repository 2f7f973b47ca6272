/*
 * Shared contract by which each strategy builds a Coil image loader for a given Android context.
 */
package com.raltetia.roktux.imagehandler

import android.content.Context
import coil.ImageLoader

internal interface ImageHandlingStrategy {
    fun getImageLoader(context: Context): ImageLoader
}
