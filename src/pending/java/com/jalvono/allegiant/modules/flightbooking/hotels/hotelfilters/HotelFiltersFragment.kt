package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.R

/**
 * Rating filters get a localized star label: "1" uses star_rating plus a trailing space, and other
 * values use star_ratings_and_up. Other filter types show the text unchanged.
 */
@BindingAdapter("setCustomText")
fun TextView.setCustomText(ratingFilterText: String, filterType: String) {

    val modifiedText = if (filterType == "Hotel Rating") {
        if (ratingFilterText != "1") {
            context?.getString(R.string.star_ratings_and_up, ratingFilterText)
        } else {
            context?.getString(R.string.star_rating, ratingFilterText) + " "
        }
    } else {
        ratingFilterText
    }
    text = modifiedText
}

/**
 * Only attaches the given adapter. The filterType attribute must still be set for this adapter to
 * match, but its value is not read.
 */
@BindingAdapter(value = ["submitList", "filterType"])
fun EpoxyRecyclerView.setUpFilterItems(adapter: HotelFilterInnerItemAdapter, filterType: String) {
    setAdapter(adapter)
}
