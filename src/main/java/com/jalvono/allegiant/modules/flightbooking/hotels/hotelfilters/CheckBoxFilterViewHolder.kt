/*
 * Holds the check box, label and count views of one multiple-choice filter row, read once from its
 * binding so the adapter can reach them directly.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.databinding.HotelFilterListInnerCheckboxItemBinding

class CheckBoxFilterViewHolder(binding: HotelFilterListInnerCheckboxItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val checkBox: CheckBox = binding.filterCheckbox
    val checkBoxText: TextView = binding.itemText
    val countText: TextView = binding.itemCount
}
