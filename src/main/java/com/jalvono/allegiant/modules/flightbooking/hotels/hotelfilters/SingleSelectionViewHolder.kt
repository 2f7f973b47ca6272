/*
 * Holds the radio button, label and count of one single-choice filter row, plus the rating bar and
 * its container, which the adapter shows only for "Hotel Rating" items.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.databinding.HotelFilterListInnerRadioItemBinding

class SingleSelectionViewHolder(binding: HotelFilterListInnerRadioItemBinding) : RecyclerView.ViewHolder(binding.root){
    val radioButton: RadioButton = binding.filterRadioButton
    val radioButtonText: TextView = binding.itemText
    val countText: TextView = binding.itemCount
    val ratingBarLayout: LinearLayout = binding.ratingBarLayout
    val ratingBar: RatingBar = binding.filterRatingBar

}
