/*
 * Turns AirportViewData rows into airport_list_item bindings for a fast-scroll RecyclerView.
 * DataBoundListAdapter inflates each row through createBinding, fills it through bind, and diffs
 * submitted lists with the callback below. getSectionName gives the scroller the first character
 * of each row's label.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView.SectionedAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.DataBoundListAdapter
import com.jalvono.allegiant.databinding.AirportListItemBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class AirportsAdapter(
    private val viewModel: FlightBookingViewModel
) : DataBoundListAdapter<AirportViewData>(
    object : DiffUtil.ItemCallback<AirportViewData>() {
        /**
         * Full data-class equality is used, so a difference in any field makes two rows different
         * items. A row that gains or loses its header is therefore replaced, not updated in place.
         */
        override fun areItemsTheSame(oldItem: AirportViewData, newItem: AirportViewData): Boolean {
            return oldItem == newItem
        }

        /**
         * This is only reached for items that are already equal, so comparing the label just
         * confirms that the content is unchanged.
         */
        override fun areContentsTheSame(oldItem: AirportViewData, newItem: AirportViewData): Boolean {
            return oldItem.airportName == newItem.airportName
        }

    }
), SectionedAdapter {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.airport_list_item,
            parent,
            false
        )
        return binding
    }

    override fun bind(binding: ViewDataBinding, item: AirportViewData) {
        // A binding that is not an AirportListItemBinding is left unfilled.
        if (binding is AirportListItemBinding) {
            binding.apply {
                this.airport = item
                this.flightBookingViewModel = viewModel
            }
        }
    }

    override fun getSectionName(position: Int): String {
        // Uses the label's first character, and the label comes from toString(), not from the name
        // used for sorting.
        return getItem(position).airportName[0].toString()
    }

}
