/*
 * Shows a rental company logo that Glide loads from a URL. The logo sits at the start of a
 * top-aligned row in a fixed 150 by 42 dp slot.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CarLogoDisplay(carLogoUrl: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // ContentScale.Inside only shrinks. A logo smaller than 150x42 stays at its own size, and
        // a larger one is scaled down to fit while keeping its aspect ratio.
        GlideImage(
            model = carLogoUrl,
            contentDescription ="Car Logo Display",
            contentScale = ContentScale.Inside,
            modifier = Modifier.width(150.dp).height(42.dp),
        )
    }
}
