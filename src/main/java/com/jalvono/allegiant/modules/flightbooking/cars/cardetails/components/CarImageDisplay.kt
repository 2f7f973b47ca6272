/*
 * Shows a car photo that Glide loads from the given URL. The photo sits in a fixed 200 by 165 dp
 * slot, centered across and pinned to the top of a row that takes the caller's modifier.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

import androidx.compose.foundation.layout.Arrangement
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

/**
 * The opt-in is required because GlideImage is marked experimental in Glide's Compose integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CarImageDisplay(carImageUrl: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // ContentScale.Fit scales the photo up or down to lie wholly inside the 200x165 slot and
        // keeps its aspect ratio, so a wide photo leaves space above and below.
        GlideImage(
            model = carImageUrl,
            contentDescription ="Car Image Display",
            modifier = Modifier.width(200.dp).height(165.dp),
            contentScale = ContentScale.Fit,
        )

    }

}
