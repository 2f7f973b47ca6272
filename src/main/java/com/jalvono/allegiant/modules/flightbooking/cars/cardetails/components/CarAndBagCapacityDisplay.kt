/*
 * Draws one row showing a car's passenger capacity and bag capacity, each as an icon followed by
 * its value text. Both strings are shown exactly as given, with no formatting or checks. The
 * caller's modifier sets the row's size and placement. The icons keep fixed widths, and the two
 * texts split the width that is left.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.AppColors
import com.jalvono.allegiant.util.AppFonts

@Composable
fun CarAndBagCapacityDisplay(
    carCapacityValue: String,
    bagCapacityValue: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_luggage),
            contentDescription = "Car Capacity Icon",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .testTag("carCapacityIcon"),
            contentScale = ContentScale.Inside
        )
        // weight(1f) gives each text half of the width the icons leave. In a 300dp row, 300 − 20 −
        // 36 = 244dp, so each text gets 122dp, and its value is centered in the 114dp left after
        // the 8dp start padding.
        Text(
            text = carCapacityValue,
            color = AppColors.textBlack,
            fontFamily = AppFonts.montserratFont,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
                .testTag("carCapacityValue")
        )
        // The 14dp start padding falls inside the 36dp width, so the drawable is fitted into 22dp
        // by 20dp. ContentScale.Inside only shrinks the drawable to fit and never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.ic_luggage_multiple),
            contentDescription = "Bag Capacity Icon",
            modifier = Modifier
                .width(36.dp)
                .height(20.dp)
                .padding(start = 14.dp)
                .testTag("bagCapacityIcon"),
            contentScale = ContentScale.Inside
        )
        Text(
            text = bagCapacityValue,
            color = AppColors.textBlack,
            fontFamily = AppFonts.montserratFont,
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
                .testTag("bagCapacityValue")
        )
    }
}
