package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import app.resources.SharedUtils

/**
 * A null URL loads nothing, so any image already in the view stays.
 */
fun loadImage(view: ImageView, imageUrl: String?) {
    if (imageUrl != null) {
        Glide.with(view.context).load(addUserAgentHeaderToUrl(imageUrl)).into(view)
    }
}

/**
 * With filters applied, the view gets the tooltip drawable and white text. Otherwise it gets solid
 * blue with black text.
 */
fun TextView.setCustomText(filterSelectionApplied: Boolean) {
    if(filterSelectionApplied){
        background = SharedUtils.getDrawable(context,R.drawable.flight_booking_tooltip_background)
        setTextColor(context.getColor(R.color.text_white))
    } else {
        setBackgroundColor(context.getColor(R.color.blue))
        setTextColor(context.getColor(R.color.text_black))
    }
}
