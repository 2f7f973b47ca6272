/*
 * Shows airports as a data-bound list with a fast-scroll section label per row and lets the user
 * pick one. bind wires each row's name view to a click handler and hands the shared
 * FlightStatusViewModel to the layout. Tapping an unchecked row marks it, reports the airport to
 * that view model and leaves the list through back navigation.
 */
package com.jalvono.allegiant.modules.flightstatus

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView.SectionedAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.DataBoundListAdapter
import com.jalvono.allegiant.databinding.FlightStatusAirportListItemBinding
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData

class FlightStatusAirportsAdapter(
  private val context: FlightStatusAirportsListFragment,
  private val flightStatusViewModel: FlightStatusViewModel
) : DataBoundListAdapter<AirportViewData>(
  object : DiffUtil.ItemCallback<AirportViewData>() {
    override fun areItemsTheSame(oldItem: AirportViewData, newItem: AirportViewData): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AirportViewData, newItem: AirportViewData): Boolean {
      return oldItem.airportName == newItem.airportName
    }
  }
), SectionedAdapter, FlightStatusAirportsListFragment.AddImageClickListener {

  override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
    return DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.flight_status_airport_list_item, parent, false
    )
  }

  override fun bind(binding: ViewDataBinding, item: AirportViewData) {
    if (binding is FlightStatusAirportListItemBinding) {
      binding.airport = item
      binding.airportListItemName.setOnClickListener {
        onAirportClicked(item, it)
      }
      // Both branches are set because rows are recycled, so a hidden index letter must be shown
      // again when the next item has one.
      binding.indexTextview.visibility = if (item.indexCharacter.isEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }
      binding.flightStatusViewModel = flightStatusViewModel
    }
  }


  override fun getSectionName(position: Int): String {
    // The fast-scroll bubble shows the name's first character, e.g. "Austin" gives "A", so
    // airportName must be non-empty.
    return getItem(position).airportName[0].toString()
  }


  private fun onAirportClicked(
    item: AirportViewData,
    view: View
  ) {
    // Assumes the clicked name view is a CheckedTextView.
    val checkedView = view as CheckedTextView
    // A tap on an already checked row only unchecks it and does not notify the view model.
    if (checkedView.isChecked) {
      checkedView.isChecked = false
    } else {
      checkedView.isChecked = true;
      checkedView.checkMarkDrawable =
        context.resources.getDrawable(R.drawable.ic_wdg_prox_checkmark)
      flightStatusViewModel.airportSelected(item)
      // Closes the list once an airport is chosen.
      context.requireActivity().onBackPressed()
    }
  }

  override fun onClick(position: String?) {
    TODO("Not yet implemented")
  }
}
