/*
 * Draws one price line with a title and an amount. The title goes through setMarkDownText in an
 * Android TextView that fills the left 60 percent. The amount is a Compose Text pinned to the
 * right end. isDueTodayText raises both texts from 14 to 16, isTextBold makes both bold, and
 * isPriceAlignBottom moves the amount from the top end to the bottom end. The two sides use
 * different fonts: Lato for the title and AppFonts.montserratFont for the amount.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.setMarkDownText
import com.jalvono.allegiant.util.AppColors
import com.jalvono.allegiant.util.AppFonts

@Composable
fun CarTextAndAmountLineItem(textTitle: String,
                             amount: String,
                             isTextBold: Boolean,
                             modifier: Modifier,
                             isDueTodayText: Boolean = false,
                             isPriceAlignBottom: Boolean = false) {
    // Box stacks both children in the same space, and their alignments and the 60 percent width
    // keep them apart. Size, color and font are set only in the factory, which runs once when the
    // view is created. Only update runs again on recomposition and reapplies textTitle, so a later
    // change to isDueTodayText or isTextBold leaves the existing TextView's style as it was.
    Box(modifier = modifier) {
        // The title is shown in a TextView so that it can render markdown
        AndroidView(factory = { context ->

            val carsDisclaimerTextView = TextView(context)
            carsDisclaimerTextView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            carsDisclaimerTextView.textSize = if (isDueTodayText)  16.0f else 14.0f
            carsDisclaimerTextView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.textBlack_079,null))
            carsDisclaimerTextView.typeface =
                if (isTextBold) ResourcesCompat.getFont(context, R.font.lato_bold )
                else ResourcesCompat.getFont(context, R.font.lato_regular)
            carsDisclaimerTextView
        }, modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(0.6f), update = { carsDisclaimerTextView ->
            setMarkDownText(carsDisclaimerTextView, textTitle)
        })
        // The Compose size of 16 or 14 sp matches the TextView, because TextView.textSize is set
        // in sp units. With a 20 dp end padding, a tall title and isPriceAlignBottom true, the
        // amount lines up with the title's last line instead of its first.
        Text(text = amount, color = AppColors.textBlack, fontSize = if (isDueTodayText) 16.sp else 14.sp, fontFamily = AppFonts.montserratFont, fontWeight = if (isTextBold) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center, modifier = Modifier.padding(end = 20.dp).align(if (isPriceAlignBottom) Alignment.BottomEnd else Alignment.TopEnd))

        }
}
