/*
 * Lists the hotel filters that are currently applied, one row per HotelFilterNameCount. Each row's
 * data binding is given the item, its position and the filter view model, and the layout's binding
 * expressions draw the row from them.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.databinding.HotelFiltersAppliedInnerItemBinding
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount

class HotelFilterSelectionAdapter(private val filterItems: List<HotelFilterNameCount>, private val viewModel: HotelFilterViewModel) :
    RecyclerView.Adapter<HotelFilterSelectionAdapter.HotelFilterSelectionHolder>() {

    override fun getItemCount(): Int {
        return filterItems.size
    }

    override fun onBindViewHolder(
        holder: HotelFilterSelectionHolder,
        position: Int
    ) {
        holder.bind(filterItems[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotelFilterSelectionHolder {
        val binding = HotelFiltersAppliedInnerItemBinding.inflate(LayoutInflater.from(parent.context))
        return HotelFilterSelectionHolder(binding)
    }

    inner class HotelFilterSelectionHolder(val binding: HotelFiltersAppliedInnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotelFilterNameCount, position: Int) {
            binding.position = position
            binding.hotelFilterItemNameCount = item
            binding.viewModel = viewModel
            // Apply the bindings now instead of on the next frame, so a reused row is measured
            // with its new item rather than the previous one.
            binding.executePendingBindings()
        }
    }
}
