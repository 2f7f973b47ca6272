package com.jalvono.allegiant.modules.flightbooking.cars

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Both attributes must be present on the view for data binding to call this adapter.
 */
@BindingAdapter(value = ["setCarPriceListAdapter", "setIsSelectedRow"])
fun EpoxyRecyclerView.setCarPriceListAdapter(carVendorAdapter: CarsVendorAdapter, isSelectedRow: Boolean) {
  this.adapter = carVendorAdapter
}

@BindingAdapter("setLayoutOrientation")
fun EpoxyRecyclerView.setLayoutOrientation(isVertical: Boolean) {
  // reverseLayout is false, so items run from start to end in the chosen orientation.
  val layoutManager = LinearLayoutManager(
    this.context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
  this.layoutManager = layoutManager
}
