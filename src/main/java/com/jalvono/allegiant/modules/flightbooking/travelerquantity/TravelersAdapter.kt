/*
 * Shows TravelersViewData rows, each inflated from traveler_list_item and bound to the shared
 * TravelersViewModel, its own data and its button content descriptions. A DiffUtil callback
 * matches rows by equality and compares contents by header text resolved with the adapter's
 * Context.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.DataBoundListAdapter
import com.jalvono.allegiant.databinding.TravelerListItemBinding

class TravelersAdapter(
        private val context: Context,
        private val viewModel: TravelersViewModel
) : DataBoundListAdapter<TravelersViewData>(
        object : DiffUtil.ItemCallback<TravelersViewData>() {
            /**
             * The data class subclasses compare every constructor property, so a changed count or
             * flag makes a different item.
             */
            override fun areItemsTheSame(oldItem: TravelersViewData, newItem: TravelersViewData): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: TravelersViewData, newItem: TravelersViewData): Boolean =
                    oldItem.header(context) == newItem.header(context)
        }
) {

    // attachToRoot is false because RecyclerView attaches the row itself.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.traveler_list_item, parent, false)

    override fun bind(binding: ViewDataBinding, item: TravelersViewData) {
        // Other binding types are left unbound.
        if (binding is TravelerListItemBinding) {
            binding.viewModel = viewModel
            binding.travelers = item
            binding.plusButtonContentDescription = item.increaseContentDescription(context)
            binding.decrementButtonContentDescription = item.decreaseContentDescription(context)
        }
    }
}
